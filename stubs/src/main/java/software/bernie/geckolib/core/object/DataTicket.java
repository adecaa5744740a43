// Stand-in for GeckoLib: a key of render data.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id) {
}
