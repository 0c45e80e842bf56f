// Stand-in for the Mono for Android runtime's mono.android.IGCUserPeer, a host program that can't
// run here: the Java peer of a managed object keeps the Java references that the managed object holds.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
