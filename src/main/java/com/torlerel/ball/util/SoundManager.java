/*
 * Loads ten effect samples into one SoundPool and creates two looping MediaPlayers, one for
 * background music and one for ambient sound, all kept in static fields that every caller shares.
 * initSounds must run before any other method, since every field starts null and it needs the game
 * host's UI context. playSound plays an effect by resource id and honors the action-sound setting.
 * playMusic and playAmbient honor the background-music setting, while the pause, resume and
 * restart methods check no setting.
 */
package com.torlerel.ball.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.torlerel.ball.AudioResIds;
import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.config.GameConfig;

import java.util.HashMap;

public final class SoundManager {
	/**
	 * Maps each effect resource id to the sample id that SoundPool.load returned; playSound looks
	 * keys up here, so ids not loaded in initSounds are ignored.
	 */
	private static HashMap soundIds;
	private static SoundPool soundPool ;
	private static MediaPlayer musicPlayer;
	private static MediaPlayer ambientPlayer;
	
	public static void initSounds(){
		// 初始化声音
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundIds = new HashMap();
		soundIds.put(AudioResIds.effect1, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect1, 1));
		soundIds.put(AudioResIds.effect2, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect2, 1));
		soundIds.put(AudioResIds.effect3, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect3, 1));
		soundIds.put(AudioResIds.effect4, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect4, 1));
		soundIds.put(AudioResIds.effect5, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect5, 1));
		soundIds.put(AudioResIds.effect6, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect6, 1));
		soundIds.put(AudioResIds.effect7, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect7, 1));
		soundIds.put(AudioResIds.effect8, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect8, 1));
		soundIds.put(AudioResIds.effect9, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect9, 1));
		soundIds.put(AudioResIds.effect10, soundPool.load(GameConfig.getGameHost().getUIContext(), AudioResIds.effect10, 1));
		
		// 背景音乐 
		musicPlayer = MediaPlayer.create(GameConfig.getGameHost().getUIContext(), AudioResIds.backgroundMusic);
		// Both players run at a fifth of full channel volume and loop until paused or stopped.
		musicPlayer.setVolume(0.2f, 0.2f);
		musicPlayer.setLooping(true);
		
		ambientPlayer = MediaPlayer.create(GameConfig.getGameHost().getUIContext(), AudioResIds.ambientMusic);
		ambientPlayer.setVolume(0.2f, 0.2f);
		ambientPlayer.setLooping(true);
	}

	public static void playSound(int soundId) {
		if (DeviceCache.isActionMusicOn() && soundIds.containsKey(soundId)) {
			int id = ((Integer) soundIds.get(soundId)).intValue();
	
			AudioManager mgr = (AudioManager) GameConfig.getGameHost().getSystemService(Context.AUDIO_SERVICE);
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	
			// Calculating the volume to play with
			float volume = streamVolumeCurrent / streamVolumeMax;
	
			// Playing the sound with the correct volume
			soundPool.play(id, volume, volume, 1, 0, 1.0f);
		}
	}
	
	public static void playMusic() {
		if (DeviceCache.isBackgroundMusicOn()) {
			musicPlayer.start();
		}
	}
	
	/**
	 * Starts the music without checking the background-music setting, unlike playMusic.
	 */
	public static void resumeMusic() {
		musicPlayer.start();
	}
	
	public static void pauseMusic(){
		musicPlayer.pause();
	}
	
	public static void pauseAmbient(){
		ambientPlayer.pause();
	}
	
	public static void playAmbient() {
		if (DeviceCache.isBackgroundMusicOn()) {
			ambientPlayer.start();
		}
	}
	
	/**
	 * The player is released after stopping, so any later use of musicPlayer needs initSounds to
	 * create a new one.
	 */
	public static void stopMusic(){
		musicPlayer.stop();
		musicPlayer.release();
	}
	
	public static boolean isMusicPlaying(){
		return musicPlayer.isPlaying();
	}

	/**
	 * Rewinds to the start before playing, whatever the background-music setting.
	 */
	public static void restartAmbient() {
		ambientPlayer.seekTo(0);
		ambientPlayer.start();
	}
	
	/**
	 * Same effect as pauseAmbient.
	 */
	public static void pauseAmbientLoop() {
		ambientPlayer.pause();
	}
}
