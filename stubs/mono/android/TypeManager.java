// Stand-in for the Mono for Android runtime's mono.android.TypeManager, a host program that can't
// run here. Activate gives a Java instance its managed peer; the managed (C#) side isn't here, so
// the peer records the type it was activated as and each call that reaches it.
package mono.android;

public final class TypeManager
{
	private static final java.util.Map<Object, Peer> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		Peer peer = new Peer (typeName, signature, arguments, new java.util.concurrent.CopyOnWriteArrayList<> ());
		if (peers.putIfAbsent (instance, peer) != null)
			throw new IllegalStateException (instance + " already has a managed peer");
	}

	/** The instance's managed peer, or null before activation. */
	public static Peer peerOf (Object instance)
	{
		return peers.get (instance);
	}

	/** A managed peer: the type and constructor it was activated with, and the calls it received in order. */
	public record Peer (String type, String signature, Object[] arguments, java.util.List<Call> calls) {}

	/** One call: the managed handler getter's name and the arguments as received. */
	public record Call (String handler, Object[] arguments) {}
}
