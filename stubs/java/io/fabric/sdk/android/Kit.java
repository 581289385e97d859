/* Stand-in for Fabric's Kit (not served by any registry here): the base type of the kits passed to Fabric.with. */
package io.fabric.sdk.android;

public abstract class Kit {
}
