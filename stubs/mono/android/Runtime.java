// Stand-in for the Mono for Android runtime's mono.android.Runtime, a host program that can't run
// here. register binds each native method of a method list through stubs/monostub.c; every bound
// call arrives at deliver, which hands it to the instance's managed peer.
package mono.android;

public final class Runtime
{
	static {
		System.loadLibrary ("monostub");
	}

	private static final java.util.Map<Class<?>, String> managedTypes = new java.util.concurrent.ConcurrentHashMap<> ();

	/** Each line of methods reads "native method name:JNI signature:managed handler getter". */
	public static void register (String managedType, Class<?> type, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			bind (type, parts [0], parts [1], managedType, parts [2]);
		}
		managedTypes.put (type, managedType);
	}

	/** The managed type that register bound the class's methods to, or null. */
	public static String managedTypeOf (Class<?> type)
	{
		return managedTypes.get (type);
	}

	private static native void bind (Class<?> type, String name, String signature, String managedType, String handler);

	private static void deliver (Object instance, String managedType, String handler, Object[] arguments)
	{
		TypeManager.Peer peer = TypeManager.peerOf (instance);
		if (peer == null)
			throw new IllegalStateException ("no managed " + managedType + " peer for " + instance);
		peer.calls ().add (new TypeManager.Call (handler, arguments));
	}
}
