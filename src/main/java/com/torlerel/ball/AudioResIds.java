/*
 * Holds the raw resource ids for the config files, the music and the sound effects under fixed
 * names that other classes read.
 */
package com.torlerel.ball;

public final class AudioResIds
{
	/**
	 * The raw resources: the config properties, the zip of config tables, the music and the ten
	 * effects that SoundManager loads.
	 */
	public final static int config = R.raw.config;

	public final static int defaultData = R.raw.data;

	public final static int backgroundMusic = R.raw.music;

	public final static int ambientMusic = R.raw.fighting;

	public final static int clickSound = R.raw.sfx_button_default;

	public final static int windowOpen = R.raw.sfx_window_open;

	/**
	 * windowClose and effect1 name the same raw file, as do clickSound and effect5, and windowOpen
	 * and effect9, so replacing that file changes both sounds.
	 */
	public final static int windowClose = R.raw.click;

	public final static int effect1 = R.raw.click;

	public final static int effect2 = R.raw.combine;

	public final static int effect3 = R.raw.fighting_score_fly;

	public final static int effect4 = R.raw.lottery;

	public final static int effect5 = R.raw.sfx_button_default;

	public final static int effect6 = R.raw.sfx_level_up;

	public final static int effect7 = R.raw.sfx_play;

	public final static int effect8 = R.raw.sfx_wheel;

	public final static int effect9 = R.raw.sfx_window_open;

	public final static int effect10 = R.raw.task;
}
