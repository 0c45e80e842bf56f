/*
 * Routes every real-time engine event from the Agora Java SDK into managed code running on the
 * Mono runtime. The class overrides callbacks of io.agora.rtc.IRtcEngineEventHandler, and each
 * override hands its arguments unchanged to a private native method with the same name prefixed by
 * n_. Those native methods are bound when the static initializer passes the __md_methods table to
 * mono.android.Runtime.register, once at class load, before any instance exists or any callback
 * can fire. The constructor links each new instance to its managed counterpart, and refList keeps
 * objects handed over by the runtime reachable from the Java side.
 */
package obritix;


/**
 * Extending the SDK handler lets an instance be passed wherever the engine expects its event
 * handler, and implementing IGCUserPeer obliges the class to provide monodroidAddReference and
 * monodroidClearReferences further down.
 */
public class AgoraRtcEngineEventHandler
	extends io.agora.rtc.IRtcEngineEventHandler
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds three colon-separated fields: the native method
		// name, its JNI signature and the name of the managed handler getter. For example
		// n_onUserOffline:(II)V declares two int parameters and a void return, matching the native
		// declaration of n_onUserOffline below. Each n_ method in the class has an entry here
		// whose signature spells out its parameter types, so a new callback needs both a native
		// declaration and a matching entry; the trailing empty string only closes the
		// concatenation.
		__md_methods = 
			"n_onJoinChannelSuccess:(Ljava/lang/String;II)V:GetOnJoinChannelSuccess_Ljava_lang_String_IIHandler\n" +
			"n_onFirstRemoteVideoDecoded:(IIII)V:GetOnFirstRemoteVideoDecoded_IIIIHandler\n" +
			"n_onUserOffline:(II)V:GetOnUserOffline_IIHandler\n" +
			"n_onUserMuteVideo:(IZ)V:GetOnUserMuteVideo_IZHandler\n" +
			"n_onConnectionInterrupted:()V:GetOnConnectionInterruptedHandler\n" +
			"n_onConnectionLost:()V:GetOnConnectionLostHandler\n" +
			"n_onError:(I)V:GetOnError_IHandler\n" +
			"n_onLastmileQuality:(I)V:GetOnLastmileQuality_IHandler\n" +
			"n_onRejoinChannelSuccess:(Ljava/lang/String;II)V:GetOnRejoinChannelSuccess_Ljava_lang_String_IIHandler\n" +
			"n_onWarning:(I)V:GetOnWarning_IHandler\n" +
			"n_onLeaveChannel:(Lio/agora/rtc/IRtcEngineEventHandler$RtcStats;)V:GetOnLeaveChannel_Lio_agora_rtc_IRtcEngineEventHandler_RtcStats_Handler\n" +
			"n_onRtcStats:(Lio/agora/rtc/IRtcEngineEventHandler$RtcStats;)V:GetOnRtcStats_Lio_agora_rtc_IRtcEngineEventHandler_RtcStats_Handler\n" +
			"n_onVideoStopped:()V:GetOnVideoStoppedHandler\n" +
			"n_onActiveSpeaker:(I)V:GetOnActiveSpeaker_IHandler\n" +
			"n_onApiCallExecuted:(ILjava/lang/String;Ljava/lang/String;)V:GetOnApiCallExecuted_ILjava_lang_String_Ljava_lang_String_Handler\n" +
			"n_onAudioEffectFinished:(I)V:GetOnAudioEffectFinished_IHandler\n" +
			"n_onAudioMixingFinished:()V:GetOnAudioMixingFinishedHandler\n" +
			"n_onAudioQuality:(IISS)V:GetOnAudioQuality_IISSHandler\n" +
			"n_onAudioRouteChanged:(I)V:GetOnAudioRouteChanged_IHandler\n" +
			"n_onAudioVolumeIndication:([Lio/agora/rtc/IRtcEngineEventHandler$AudioVolumeInfo;I)V:GetOnAudioVolumeIndication_arrayLio_agora_rtc_IRtcEngineEventHandler_AudioVolumeInfo_IHandler\n" +
			"n_onCameraFocusAreaChanged:(Landroid/graphics/Rect;)V:GetOnCameraFocusAreaChanged_Landroid_graphics_Rect_Handler\n" +
			"n_onCameraReady:()V:GetOnCameraReadyHandler\n" +
			"n_onClientRoleChanged:(II)V:GetOnClientRoleChanged_IIHandler\n" +
			"n_onConnectionBanned:()V:GetOnConnectionBannedHandler\n" +
			"n_onFirstLocalAudioFrame:(I)V:GetOnFirstLocalAudioFrame_IHandler\n" +
			"n_onFirstLocalVideoFrame:(III)V:GetOnFirstLocalVideoFrame_IIIHandler\n" +
			"n_onFirstRemoteAudioFrame:(II)V:GetOnFirstRemoteAudioFrame_IIHandler\n" +
			"n_onFirstRemoteVideoFrame:(IIII)V:GetOnFirstRemoteVideoFrame_IIIIHandler\n" +
			"n_onLocalPublishFallbackToAudioOnly:(Z)V:GetOnLocalPublishFallbackToAudioOnly_ZHandler\n" +
			"n_onLocalVideoStats:(Lio/agora/rtc/IRtcEngineEventHandler$LocalVideoStats;)V:GetOnLocalVideoStats_Lio_agora_rtc_IRtcEngineEventHandler_LocalVideoStats_Handler\n" +
			"n_onMediaEngineLoadSuccess:()V:GetOnMediaEngineLoadSuccessHandler\n" +
			"n_onMediaEngineStartCallSuccess:()V:GetOnMediaEngineStartCallSuccessHandler\n" +
			"n_onMicrophoneEnabled:(Z)V:GetOnMicrophoneEnabled_ZHandler\n" +
			"n_onNetworkQuality:(III)V:GetOnNetworkQuality_IIIHandler\n" +
			"n_onRemoteAudioTransportStats:(IIII)V:GetOnRemoteAudioTransportStats_IIIIHandler\n" +
			"n_onRemoteSubscribeFallbackToAudioOnly:(IZ)V:GetOnRemoteSubscribeFallbackToAudioOnly_IZHandler\n" +
			"n_onRemoteVideoStateChanged:(IIII)V:GetOnRemoteVideoStateChanged_IIIIHandler\n" +
			"n_onRemoteVideoStats:(Lio/agora/rtc/IRtcEngineEventHandler$RemoteVideoStats;)V:GetOnRemoteVideoStats_Lio_agora_rtc_IRtcEngineEventHandler_RemoteVideoStats_Handler\n" +
			"n_onRemoteVideoTransportStats:(IIII)V:GetOnRemoteVideoTransportStats_IIIIHandler\n" +
			"n_onRequestToken:()V:GetOnRequestTokenHandler\n" +
			"n_onStreamInjectedStatus:(Ljava/lang/String;II)V:GetOnStreamInjectedStatus_Ljava_lang_String_IIHandler\n" +
			"n_onStreamMessage:(II[B)V:GetOnStreamMessage_IIarrayBHandler\n" +
			"n_onStreamMessageError:(IIIII)V:GetOnStreamMessageError_IIIIIHandler\n" +
			"n_onStreamPublished:(Ljava/lang/String;I)V:GetOnStreamPublished_Ljava_lang_String_IHandler\n" +
			"n_onStreamUnpublished:(Ljava/lang/String;)V:GetOnStreamUnpublished_Ljava_lang_String_Handler\n" +
			"n_onTokenPrivilegeWillExpire:(Ljava/lang/String;)V:GetOnTokenPrivilegeWillExpire_Ljava_lang_String_Handler\n" +
			"n_onTranscodingUpdated:()V:GetOnTranscodingUpdatedHandler\n" +
			"n_onUserEnableLocalVideo:(IZ)V:GetOnUserEnableLocalVideo_IZHandler\n" +
			"n_onUserEnableVideo:(IZ)V:GetOnUserEnableVideo_IZHandler\n" +
			"n_onUserJoined:(II)V:GetOnUserJoined_IIHandler\n" +
			"n_onUserMuteAudio:(IZ)V:GetOnUserMuteAudio_IZHandler\n" +
			"n_onVideoSizeChanged:(IIII)V:GetOnVideoSizeChanged_IIIIHandler\n" +
			"";
		// Registration runs inside the static initializer, so it completes on class load, before
		// the constructor or any callback can reach a native method. The first argument is the
		// assembly-qualified name of the managed type, and the class object ties that type to this
		// Java class together with the method table.
		mono.android.Runtime.register ("Xamarin.Agora.Full.Forms.AgoraRtcEngineEventHandler, Xamarin.Agora.Full.Forms.Droid", AgoraRtcEngineEventHandler.class, __md_methods);
	}


	/**
	 * Creating the instance from Java also activates its managed peer; the engine then calls the
	 * overrides below on this object.
	 */
	public AgoraRtcEngineEventHandler ()
	{
		super ();
		// Activation is skipped when a subclass is being constructed, because getClass() then
		// returns the subclass and only an instance of exactly this class passes the test.
		if (getClass () == AgoraRtcEngineEventHandler.class) {
			// Passes this instance and an empty argument array, matching the no-argument
			// constructor, so the managed type named in the first string is activated for this
			// object.
			mono.android.TypeManager.Activate ("Xamarin.Agora.Full.Forms.AgoraRtcEngineEventHandler, Xamarin.Agora.Full.Forms.Droid", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * Like every override below, this does no work on the Java side: the channel name and the two
	 * ints go to the native method exactly as the engine supplied them, and nothing is returned.
	 */
	public void onJoinChannelSuccess (java.lang.String p0, int p1, int p2)
	{
		n_onJoinChannelSuccess (p0, p1, p2);
	}

	/**
	 * Bound at runtime through the n_onJoinChannelSuccess entry in __md_methods, whose
	 * (Ljava/lang/String;II)V signature has to keep matching these parameters.
	 */
	private native void n_onJoinChannelSuccess (java.lang.String p0, int p1, int p2);


	public void onFirstRemoteVideoDecoded (int p0, int p1, int p2, int p3)
	{
		n_onFirstRemoteVideoDecoded (p0, p1, p2, p3);
	}

	private native void n_onFirstRemoteVideoDecoded (int p0, int p1, int p2, int p3);


	public void onUserOffline (int p0, int p1)
	{
		n_onUserOffline (p0, p1);
	}

	private native void n_onUserOffline (int p0, int p1);


	public void onUserMuteVideo (int p0, boolean p1)
	{
		n_onUserMuteVideo (p0, p1);
	}

	private native void n_onUserMuteVideo (int p0, boolean p1);


	public void onConnectionInterrupted ()
	{
		n_onConnectionInterrupted ();
	}

	private native void n_onConnectionInterrupted ();


	public void onConnectionLost ()
	{
		n_onConnectionLost ();
	}

	private native void n_onConnectionLost ();


	public void onError (int p0)
	{
		n_onError (p0);
	}

	private native void n_onError (int p0);


	public void onLastmileQuality (int p0)
	{
		n_onLastmileQuality (p0);
	}

	private native void n_onLastmileQuality (int p0);


	/**
	 * Takes the same parameter list as onJoinChannelSuccess and forwards it the same way, so both
	 * share the (Ljava/lang/String;II)V signature in the table.
	 */
	public void onRejoinChannelSuccess (java.lang.String p0, int p1, int p2)
	{
		n_onRejoinChannelSuccess (p0, p1, p2);
	}

	private native void n_onRejoinChannelSuccess (java.lang.String p0, int p1, int p2);


	public void onWarning (int p0)
	{
		n_onWarning (p0);
	}

	private native void n_onWarning (int p0);


	/**
	 * Both onLeaveChannel and onRtcStats take an RtcStats argument and share one JNI signature in
	 * the table, differing only in the native name.
	 */
	public void onLeaveChannel (io.agora.rtc.IRtcEngineEventHandler.RtcStats p0)
	{
		n_onLeaveChannel (p0);
	}

	private native void n_onLeaveChannel (io.agora.rtc.IRtcEngineEventHandler.RtcStats p0);


	public void onRtcStats (io.agora.rtc.IRtcEngineEventHandler.RtcStats p0)
	{
		n_onRtcStats (p0);
	}

	private native void n_onRtcStats (io.agora.rtc.IRtcEngineEventHandler.RtcStats p0);


	public void onVideoStopped ()
	{
		n_onVideoStopped ();
	}

	private native void n_onVideoStopped ();


	public void onActiveSpeaker (int p0)
	{
		n_onActiveSpeaker (p0);
	}

	private native void n_onActiveSpeaker (int p0);


	public void onApiCallExecuted (int p0, java.lang.String p1, java.lang.String p2)
	{
		n_onApiCallExecuted (p0, p1, p2);
	}

	private native void n_onApiCallExecuted (int p0, java.lang.String p1, java.lang.String p2);


	public void onAudioEffectFinished (int p0)
	{
		n_onAudioEffectFinished (p0);
	}

	private native void n_onAudioEffectFinished (int p0);


	public void onAudioMixingFinished ()
	{
		n_onAudioMixingFinished ();
	}

	private native void n_onAudioMixingFinished ();


	/**
	 * The two shorts appear as S in the JNI signature (IISS)V; changing them to int would mean
	 * changing that entry to (IIII)V as well.
	 */
	public void onAudioQuality (int p0, int p1, short p2, short p3)
	{
		n_onAudioQuality (p0, p1, p2, p3);
	}

	private native void n_onAudioQuality (int p0, int p1, short p2, short p3);


	public void onAudioRouteChanged (int p0)
	{
		n_onAudioRouteChanged (p0);
	}

	private native void n_onAudioRouteChanged (int p0);


	/**
	 * The array and the int are forwarded without reading either, so an empty or null array
	 * reaches the native method unchanged; [Lio/agora/rtc/IRtcEngineEventHandler$AudioVolumeInfo;
	 * in the table is the JNI form of this array type.
	 */
	public void onAudioVolumeIndication (io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo[] p0, int p1)
	{
		n_onAudioVolumeIndication (p0, p1);
	}

	private native void n_onAudioVolumeIndication (io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo[] p0, int p1);


	/**
	 * Takes a platform android.graphics.Rect, written Landroid/graphics/Rect; in its table entry.
	 */
	public void onCameraFocusAreaChanged (android.graphics.Rect p0)
	{
		n_onCameraFocusAreaChanged (p0);
	}

	private native void n_onCameraFocusAreaChanged (android.graphics.Rect p0);


	public void onCameraReady ()
	{
		n_onCameraReady ();
	}

	private native void n_onCameraReady ();


	public void onClientRoleChanged (int p0, int p1)
	{
		n_onClientRoleChanged (p0, p1);
	}

	private native void n_onClientRoleChanged (int p0, int p1);


	public void onConnectionBanned ()
	{
		n_onConnectionBanned ();
	}

	private native void n_onConnectionBanned ();


	public void onFirstLocalAudioFrame (int p0)
	{
		n_onFirstLocalAudioFrame (p0);
	}

	private native void n_onFirstLocalAudioFrame (int p0);


	public void onFirstLocalVideoFrame (int p0, int p1, int p2)
	{
		n_onFirstLocalVideoFrame (p0, p1, p2);
	}

	private native void n_onFirstLocalVideoFrame (int p0, int p1, int p2);


	public void onFirstRemoteAudioFrame (int p0, int p1)
	{
		n_onFirstRemoteAudioFrame (p0, p1);
	}

	private native void n_onFirstRemoteAudioFrame (int p0, int p1);


	public void onFirstRemoteVideoFrame (int p0, int p1, int p2, int p3)
	{
		n_onFirstRemoteVideoFrame (p0, p1, p2, p3);
	}

	private native void n_onFirstRemoteVideoFrame (int p0, int p1, int p2, int p3);


	public void onLocalPublishFallbackToAudioOnly (boolean p0)
	{
		n_onLocalPublishFallbackToAudioOnly (p0);
	}

	private native void n_onLocalPublishFallbackToAudioOnly (boolean p0);


	public void onLocalVideoStats (io.agora.rtc.IRtcEngineEventHandler.LocalVideoStats p0)
	{
		n_onLocalVideoStats (p0);
	}

	private native void n_onLocalVideoStats (io.agora.rtc.IRtcEngineEventHandler.LocalVideoStats p0);


	public void onMediaEngineLoadSuccess ()
	{
		n_onMediaEngineLoadSuccess ();
	}

	private native void n_onMediaEngineLoadSuccess ();


	public void onMediaEngineStartCallSuccess ()
	{
		n_onMediaEngineStartCallSuccess ();
	}

	private native void n_onMediaEngineStartCallSuccess ();


	public void onMicrophoneEnabled (boolean p0)
	{
		n_onMicrophoneEnabled (p0);
	}

	private native void n_onMicrophoneEnabled (boolean p0);


	public void onNetworkQuality (int p0, int p1, int p2)
	{
		n_onNetworkQuality (p0, p1, p2);
	}

	private native void n_onNetworkQuality (int p0, int p1, int p2);


	public void onRemoteAudioTransportStats (int p0, int p1, int p2, int p3)
	{
		n_onRemoteAudioTransportStats (p0, p1, p2, p3);
	}

	private native void n_onRemoteAudioTransportStats (int p0, int p1, int p2, int p3);


	public void onRemoteSubscribeFallbackToAudioOnly (int p0, boolean p1)
	{
		n_onRemoteSubscribeFallbackToAudioOnly (p0, p1);
	}

	private native void n_onRemoteSubscribeFallbackToAudioOnly (int p0, boolean p1);


	public void onRemoteVideoStateChanged (int p0, int p1, int p2, int p3)
	{
		n_onRemoteVideoStateChanged (p0, p1, p2, p3);
	}

	private native void n_onRemoteVideoStateChanged (int p0, int p1, int p2, int p3);


	public void onRemoteVideoStats (io.agora.rtc.IRtcEngineEventHandler.RemoteVideoStats p0)
	{
		n_onRemoteVideoStats (p0);
	}

	private native void n_onRemoteVideoStats (io.agora.rtc.IRtcEngineEventHandler.RemoteVideoStats p0);


	public void onRemoteVideoTransportStats (int p0, int p1, int p2, int p3)
	{
		n_onRemoteVideoTransportStats (p0, p1, p2, p3);
	}

	private native void n_onRemoteVideoTransportStats (int p0, int p1, int p2, int p3);


	public void onRequestToken ()
	{
		n_onRequestToken ();
	}

	private native void n_onRequestToken ();


	public void onStreamInjectedStatus (java.lang.String p0, int p1, int p2)
	{
		n_onStreamInjectedStatus (p0, p1, p2);
	}

	private native void n_onStreamInjectedStatus (java.lang.String p0, int p1, int p2);


	/**
	 * The byte array goes through as the single [B parameter of (II[B)V; no length or content
	 * check happens on the Java side.
	 */
	public void onStreamMessage (int p0, int p1, byte[] p2)
	{
		n_onStreamMessage (p0, p1, p2);
	}

	private native void n_onStreamMessage (int p0, int p1, byte[] p2);


	/**
	 * Carries the widest parameter list in the class, five ints, matching (IIIII)V in the table.
	 */
	public void onStreamMessageError (int p0, int p1, int p2, int p3, int p4)
	{
		n_onStreamMessageError (p0, p1, p2, p3, p4);
	}

	private native void n_onStreamMessageError (int p0, int p1, int p2, int p3, int p4);


	public void onStreamPublished (java.lang.String p0, int p1)
	{
		n_onStreamPublished (p0, p1);
	}

	private native void n_onStreamPublished (java.lang.String p0, int p1);


	public void onStreamUnpublished (java.lang.String p0)
	{
		n_onStreamUnpublished (p0);
	}

	private native void n_onStreamUnpublished (java.lang.String p0);


	public void onTokenPrivilegeWillExpire (java.lang.String p0)
	{
		n_onTokenPrivilegeWillExpire (p0);
	}

	private native void n_onTokenPrivilegeWillExpire (java.lang.String p0);


	public void onTranscodingUpdated ()
	{
		n_onTranscodingUpdated ();
	}

	private native void n_onTranscodingUpdated ();


	public void onUserEnableLocalVideo (int p0, boolean p1)
	{
		n_onUserEnableLocalVideo (p0, p1);
	}

	private native void n_onUserEnableLocalVideo (int p0, boolean p1);


	public void onUserEnableVideo (int p0, boolean p1)
	{
		n_onUserEnableVideo (p0, p1);
	}

	private native void n_onUserEnableVideo (int p0, boolean p1);


	public void onUserJoined (int p0, int p1)
	{
		n_onUserJoined (p0, p1);
	}

	private native void n_onUserJoined (int p0, int p1);


	public void onUserMuteAudio (int p0, boolean p1)
	{
		n_onUserMuteAudio (p0, p1);
	}

	private native void n_onUserMuteAudio (int p0, boolean p1);


	/**
	 * Declared last here and listed last in __md_methods, which names the callbacks in the same
	 * order as this class declares them.
	 */
	public void onVideoSizeChanged (int p0, int p1, int p2, int p3)
	{
		n_onVideoSizeChanged (p0, p1, p2, p3);
	}

	private native void n_onVideoSizeChanged (int p0, int p1, int p2, int p3);

	/**
	 * Created only when the first reference arrives, so an instance that is never given one keeps
	 * this field null; monodroidClearReferences therefore checks for null before clearing.
	 */
	private java.util.ArrayList refList;
	/**
	 * Holding obj in this list keeps it reachable from this Java object for as long as the list
	 * holds it. Duplicates are not filtered, so adding the same object twice stores it twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps the list object, so later adds reuse it instead of allocating a
	 * new one; before the first add it does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
