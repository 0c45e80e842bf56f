// The README's example. The Mono for Android runtime creates the handler and the Agora engine calls
// it; neither runs here, so this plays their part around one call and prints what the handler's
// managed peer received.
package obritix;

import io.agora.rtc.IRtcEngineEventHandler.RtcStats;
import java.nio.charset.StandardCharsets;

public class CallExample
{
	public static void main (String[] args)
	{
		// Construction activates the handler's managed peer; the calls below are recorded on it in
		// order.
		AgoraRtcEngineEventHandler handler = new AgoraRtcEngineEventHandler ();
		handler.onJoinChannelSuccess ("lobby", 7, 120);
		handler.onUserJoined (42, 350);
		handler.onUserMuteVideo (42, true);
		// The bytes go through as the same array; show decodes them as UTF-8, so this prints
		// "hello".
		handler.onStreamMessage (42, 1, "hello".getBytes (StandardCharsets.UTF_8));
		RtcStats stats = new RtcStats ();
		stats.totalDuration = 95;
		stats.users = 2;
		handler.onLeaveChannel (stats);
		handler.monodroidAddReference (stats);
		handler.monodroidClearReferences ();

		// Null if construction never activated a peer, and then type() below would throw.
		mono.android.TypeManager.Peer peer = mono.android.TypeManager.peerOf (handler);
		System.out.println ("managed peer: " + peer.type ());
		for (mono.android.TypeManager.Call call : peer.calls ()) {
			StringBuilder line = new StringBuilder (call.handler ());
			for (Object argument : call.arguments ())
				line.append (' ').append (show (argument));
			System.out.println (line);
		}
	}

	/**
	 * Prints an argument as the peer received it. RtcStats shows only the two fields set above.
	 */
	static String show (Object value)
	{
		if (value instanceof String)
			return "\"" + value + "\"";
		if (value instanceof byte[])
			return "\"" + new String ((byte[]) value, StandardCharsets.UTF_8) + "\"";
		if (value instanceof RtcStats)
			return "RtcStats{totalDuration=" + ((RtcStats) value).totalDuration + ", users=" + ((RtcStats) value).users + "}";
		return String.valueOf (value);
	}
}
