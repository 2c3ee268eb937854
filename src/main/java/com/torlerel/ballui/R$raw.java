/*
 * Maps raw resource names to IDs of type 0x05, numbered 0x0000 to 0x000e in name order with no
 * gaps. Resources.openRawResource opens one as an unprocessed InputStream, and MediaPlayer.create
 * or SoundPool.load accept the same ID for audio.
 */
package com.torlerel.ballui;

public final class R$raw {
	public static final int click = 0x7f050000;
	public static final int combine = 0x7f050001;
	public static final int config = 0x7f050002;
	public static final int data = 0x7f050003;
	public static final int fighting = 0x7f050004;
	public static final int fighting_score_fly = 0x7f050005;
	public static final int lottery = 0x7f050006;
	public static final int music = 0x7f050007;
	public static final int sfx_button_default = 0x7f050008;
	public static final int sfx_level_up = 0x7f050009;
	public static final int sfx_play = 0x7f05000a;
	public static final int sfx_wheel = 0x7f05000b;
	public static final int sfx_window_open = 0x7f05000c;
	public static final int speak = 0x7f05000d;
	public static final int task = 0x7f05000e;
}
