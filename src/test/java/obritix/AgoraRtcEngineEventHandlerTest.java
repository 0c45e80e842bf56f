package obritix;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.jupiter.api.Test;

class AgoraRtcEngineEventHandlerTest
{
	/** "n_name:JNI signature" of each line of __md_methods, to its handler getter. */
	static Map<String, String> lines ()
	{
		Map<String, String> lines = new HashMap<> ();
		// Each key keeps everything before the last colon, so the getter name must contain no
		// colon; the assertNull check fails on any repeated name and signature.
		for (String line : AgoraRtcEngineEventHandler.__md_methods.split ("\n"))
			if (!line.isEmpty ())
				assertNull (lines.put (line.substring (0, line.lastIndexOf (':')), line.substring (line.lastIndexOf (':') + 1)), line);
		return lines;
	}

	/**
	 * A method taking two ints and returning void yields "(II)V", the same form the method list
	 * uses.
	 */
	static String signature (Method method)
	{
		return MethodType.methodType (method.getReturnType (), method.getParameterTypes ()).toMethodDescriptorString ();
	}

	@Test
	void everyLineOfTheMethodListBindsOneNativeMethod ()
	{
		List<String> natives = new ArrayList<> ();
		for (Method method : AgoraRtcEngineEventHandler.class.getDeclaredMethods ())
			if (Modifier.isNative (method.getModifiers ()))
				natives.add (method.getName () + ":" + signature (method));
		Map<String, String> lines = lines ();
		// Set equality alone would miss a line repeated in the list, so the sizes are compared
		// too.
		assertEquals (lines.keySet (), new HashSet<> (natives));
		assertEquals (lines.size (), natives.size ());
		assertNotNull (Runtime.managedTypeOf (AgoraRtcEngineEventHandler.class));
	}

	@Test
	void constructionActivatesTheManagedPeerOfThisClassOnly ()
	{
		TypeManager.Peer peer = TypeManager.peerOf (new AgoraRtcEngineEventHandler ());
		assertEquals (Runtime.managedTypeOf (AgoraRtcEngineEventHandler.class), peer.type ());
		// An empty signature with no arguments is what a no-argument construction must pass to the
		// peer.
		assertEquals ("", peer.signature ());
		assertEquals (0, peer.arguments ().length);
		assertTrue (peer.calls ().isEmpty ());
		// An anonymous subclass must get no peer, so activation is tied to this exact class.
		assertNull (TypeManager.peerOf (new AgoraRtcEngineEventHandler () {}));
	}

	@Test
	void everyCallbackReachesItsOwnManagedHandlerWithItsArguments () throws Exception
	{
		AgoraRtcEngineEventHandler handler = new AgoraRtcEngineEventHandler ();
		List<TypeManager.Call> calls = TypeManager.peerOf (handler).calls ();
		Map<String, String> lines = lines ();
		// value keeps counting across methods, so every argument is distinct. The first int gets
		// 1, the second gets 2, and the next method starts at 3, which exposes swapped or dropped
		// arguments.
		int value = 1, callbacks = 0;
		for (Method method : AgoraRtcEngineEventHandler.class.getDeclaredMethods ()) {
			if (!Modifier.isPublic (method.getModifiers ()) || !method.getName ().startsWith ("on"))
				continue;
			Class<?>[] types = method.getParameterTypes ();
			Object[] arguments = new Object [types.length];
			for (int i = 0; i < types.length; i++, value++)
				arguments [i] = types [i] == int.class ? value : types [i] == short.class ? (short) value
					: types [i] == boolean.class ? true : types [i] == String.class ? "s" + value
					: types [i].isArray () ? java.lang.reflect.Array.newInstance (types [i].getComponentType (), value)
					: types [i].getDeclaredConstructor ().newInstance ();
			method.invoke (handler, arguments);
			// Each callback must add exactly one call, checked right after it, so the reflection
			// order does not matter.
			assertEquals (++callbacks, calls.size (), method.getName ());
			TypeManager.Call call = calls.get (callbacks - 1);
			assertEquals (lines.get ("n_" + method.getName () + ":" + signature (method)), call.handler (), method.getName ());
			assertEquals (types.length, call.arguments ().length, method.getName ());
			// Primitives arrive boxed and are compared by value; references must be the very
			// objects passed.
			for (int i = 0; i < types.length; i++)
				if (types [i].isPrimitive ())
					assertEquals (arguments [i], call.arguments () [i], method.getName ());
				else
					assertSame (arguments [i], call.arguments () [i], method.getName ());
		}
		assertEquals (lines.size (), callbacks);

		// A null argument must reach the peer as null, not be rejected.
		handler.onLeaveChannel (null);
		assertArrayEquals (new Object[] { null }, calls.get (callbacks).arguments ());
	}

	@Test
	void referencesAreKeptUntilCleared () throws Exception
	{
		AgoraRtcEngineEventHandler handler = new AgoraRtcEngineEventHandler ();
		Field refList = AgoraRtcEngineEventHandler.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		// Clearing before anything was added must not throw and must leave the list unallocated.
		handler.monodroidClearReferences ();
		assertNull (refList.get (handler));

		Object held = new Object ();
		handler.monodroidAddReference (held);
		handler.monodroidAddReference (held);
		List<?> list = (List<?>) refList.get (handler);
		assertEquals (List.of (held, held), list);
		handler.monodroidClearReferences ();
		// Clearing empties the existing list in place rather than replacing it.
		assertSame (list, refList.get (handler));
		assertTrue (list.isEmpty ());
	}
}
