/*
 * Keeps one shared audio player for the game: two looping music tracks go through MediaPlayer and
 * short effects through a single SoundPool, each addressed by a SOUND_ constant. initSounds must
 * run first, since it builds the pool, the AudioManager and, through loadSounds, the soundList of
 * SoundFile entries. playSound records each stream id per sound so that stopSound and isPlaying
 * can find it later, while playMusic keeps its MediaPlayer on the SoundFile. The musicOff and
 * soundOff flags block new playback, and the toggle methods also stop what is already playing.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class SoundManager implements AudioManager.OnAudioFocusChangeListener {

	/**
	 * Each constant is at once the position in soundList and the key in mSoundPoolMap and
	 * playedSoundIndexes, so values run 0 to 26 with no gaps; addSound inserts with
	 * ArrayList.add(index, ...), which throws if an index is larger than the current list size.
	 */
	public static final int SOUND_BGMUSIC = 0;  //This is the First Sound.
	public static final int SOUND_INGAME_BG_SOUND = 1;
	public static final int SOUND_TOUCH = 2;
	public static final int SOUND_COMBINATION_BOMB_BOMG = 3;
	public static final int SOUND_COMBINATION_STRIPE_BOMB = 4;
	public static final int SOUND_COMBINATION_STRIPE_STRIPE = 5;
	public static final int SOUND_MATCH_3 = 6;
	public static final int SOUND_MATCH_4_FORMATION = 7;
	public static final int SOUND_MATCH_5_FORMATION = 8;
	public static final int SOUND_MATCH_4_BLAST = 9;
	public static final int SOUND_MATCH_5_BLAST = 10;
	public static final int SOUND_OBJECTIVE_ON = 11;
	public static final int SOUND_OBJECTIVE_OFF = 12;
	public static final int SOUND_STAR_1 = 13;
	public static final int SOUND_STAR_2 = 14;
	public static final int SOUND_STAR_3 = 15;
	public static final int SOUND_SWIPE = 16;
	public static final int SOUND_SWIPE_BACK = 17;
	public static final int SOUND_BOMB = 18;
	public static final int SOUND_COMBINATION_STRIPE_RAINBOW = 19;
	public static final int SOUND_COMBINATION_BOMB_RAINBOW = 20;
	public static final int SOUND_COMBINATION_RAINBOW_RAINBOW = 21;
	public static final int SOUND_MELT_CREAM = 22;
	public static final int SOUND_BOOSTER_MOVE = 23;
	public static final int SOUND_BOOSTER_TIME = 24;
	public static final int SOUND_BOOSTER_SPOON = 25;
	public static final int SOUND_CLOSE_SOUND = 26;

	private static SoundManager manager;

	private SoundPool mSoundPool;
	private AudioManager mAudioManager;
	private Context mContext;
	/**
	 * Maps a sound index to the sample id that SoundPool.load returned for it; only pool sounds
	 * get entries.
	 */
	private HashMap<Integer, Integer> mSoundPoolMap;

	/**
	 * Stream ids from every successful playSound, per sound index; the lists are emptied only by
	 * stopSound, so isPlaying reports a pool sound as playing from its first play until stopSound,
	 * whether or not the clip has ended.
	 */
	private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();

	private ArrayList<SoundFile> soundList = new ArrayList<SoundFile>();

	boolean musicOff = false;
	private boolean soundOff = false;

	private SoundManager() {

	}

	/**
	 * Synchronized so that two threads asking at once still get the same single instance.
	 */
	public synchronized static SoundManager getInstance() {

		if (manager == null) {
			manager = new SoundManager();
		}

		return manager;
	}

	public void initSounds(Context theContext) {
		mContext = theContext;
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		// Read before the focus request below; when other audio is already playing, music starts
		// switched off so the game does not play over it, while effects stay on.
		boolean otherMusicIsPlaying = mAudioManager.isMusicActive();

		int rc = mAudioManager.requestAudioFocus(this,
				AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

		rc = mAudioManager.abandonAudioFocus(this);

		if (otherMusicIsPlaying) {
			musicOff = true;
		}
		loadSounds(theContext);
	}

	public void setMusicOff(boolean musicOff) {
		this.musicOff = musicOff;
	}

	public boolean isMusicOff() {
		return musicOff;
	}

	/**
	 * Plays nothing when musicOff is set, when focus is not granted, or when the index is not a
	 * MediaPlayer entry; each granted call starts the track again from its beginning, looping.
	 */
	public void playMusic(int index) {
		if (!musicOff) {
			int rc = mAudioManager.requestAudioFocus(this,
					AudioManager.STREAM_MUSIC,
					AudioManager.AUDIOFOCUS_GAIN);
			if (rc == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
				// Start playback.
				SoundFile file = soundList.get(index);
				if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
					try {
						// A fresh player is created on every call and stored in the SoundFile, so
						// stopMusic acts on the latest one; the one it replaces is released first.
						if (file.getPlayer() != null) {
							file.getPlayer().release();
						}
						MediaPlayer mp = new MediaPlayer();
						file.setPlayer(mp);
						mp.reset();
						// The start offset and length pick the asset's bytes out of the file the
						// descriptor opens.
						AssetFileDescriptor descriptor = mContext.getAssets()
								.openFd(file.getPath());
						mp.setDataSource(descriptor.getFileDescriptor(),
								descriptor.getStartOffset(),
								descriptor.getLength());
						descriptor.close();
						// prepare blocks until the track is ready; an IOException here leaves the
						// new, unstarted player stored on the SoundFile.
						mp.prepare();
						mp.setLooping(true);
						mp.start();
						file.setStop(false);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}

	public void playSound(int index) {
		if (!soundOff) {
			SoundFile file = soundList.get(index);

			if (file.getType() == SoundFile.TYPE_SOUND_POOL) {
				ArrayList<Integer> list = playedSoundIndexes.get(index);
				if (list == null) {
					list = new ArrayList<Integer>();
					playedSoundIndexes.put(index, list);
				}

				float streamVolume = mAudioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);

				// Full volume on both channels, priority 1, no loop (0) and normal rate (1f).
				int streamId = mSoundPool.play(mSoundPoolMap.get(index),
						1, 1, 1, 0, 1f);
				// SoundPool.play returns 0 when it could not start a stream, so only real stream
				// ids are kept for stopSound.
				if (streamId != 0) {
					list.add(streamId);
				}
			}
		}
	}

	/**
	 * Acts only while the player is playing; after stop, reset and release the reference is
	 * cleared, so playMusic will not release it again and isPlaying falls back to the stream-list
	 * branch, which for a music index finds no list and returns false.
	 */
	public void stopMusic(int index) {
		SoundFile file = soundList.get(index);

		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			MediaPlayer mp = file.getPlayer();
			if (mp != null && mp.isPlaying()) {
				mp.stop();
				mp.reset();
				mp.release();
				file.setPlayer(null);
				file.setStop(true);
			}
		}

	}

	/**
	 * Stops every stream this sound started; the finally removes the head even when stop throws,
	 * so a failing id is dropped rather than retried.
	 */
	public void stopSound(int index) {
		ArrayList<Integer> list = playedSoundIndexes.get(index);
		if (list != null) {
			while (list.size() > 0) {
				try {
					mSoundPool.stop(list.get(0));
				} finally {
					list.remove(0);
				}
			}
		}
	}

	public void stopSound() {
		for (ArrayList<Integer> list : playedSoundIndexes.values()) {
			if (list != null) {
				while (list.size() > 0) {
					try {
						mSoundPool.stop(list.get(0));
					} finally {
						list.remove(0);
					}
				}
			}
		}
	}

	/**
	 * MediaPlayer entries with a live player ask the player; everything else reports whether
	 * stream ids are still recorded.
	 */
	public boolean isPlaying(int index) {
		SoundFile f = soundList.get(index);
		if (f.getPlayer() != null && f.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			return f.getPlayer().isPlaying();
		} else {
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list != null) {
				return list.size() > 0;
			}
		}
		return false;
	}

	public boolean isSoundOff() {
		return soundOff;
	}

	public void setSoundOff(boolean soundOff) {
		this.soundOff = soundOff;
	}

	/**
	 * Switching sound on only lifts the gate; effects cut off earlier are not replayed.
	 */
	public void soundSwitchToggle() {
		soundOff = !soundOff;
		if (soundOff)
			try {
				stopSound();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * Switching music back on does not restart it; a caller has to call playMusic again.
	 */
	public void musicSwitchToggle() {
		musicOff = !musicOff;
		if (musicOff)
			try {
				stopMusic();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	public void stopMusic() {
		try {
			if (isPlaying(SOUND_BGMUSIC)) {
				stopMusic(SOUND_BGMUSIC);
			}
			if (isPlaying(SOUND_INGAME_BG_SOUND)) {
				stopMusic(SOUND_INGAME_BG_SOUND);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls run in ascending index order so each addSound appends at the end of soundList; paths
	 * are relative to the assets folder under sound/. A failed pool load is caught inside
	 * addPoolSound and does not stop the rest.
	 */
	public void loadSounds(Context context) {
		try {
			// Music
			addSound(SOUND_BGMUSIC, SoundFile.TYPE_MEDIA_PAYER, "mainMenuSound.ogg", context);
			addSound(SOUND_INGAME_BG_SOUND, SoundFile.TYPE_MEDIA_PAYER,
					"IngameBg.ogg", context);

			// Sounds
			addSound(SOUND_TOUCH, SoundFile.TYPE_SOUND_POOL, "ButtonClicked.mp3",
					context);		
			addSound(SOUND_COMBINATION_BOMB_BOMG, SoundFile.TYPE_SOUND_POOL, "CombinationBombBomb.ogg", context);
			addSound(SOUND_COMBINATION_STRIPE_BOMB, SoundFile.TYPE_SOUND_POOL, "CombinationStripeBomb.ogg", context);
			addSound(SOUND_COMBINATION_STRIPE_STRIPE, SoundFile.TYPE_SOUND_POOL, "CombinationStripeStripe.ogg", context);
			addSound(SOUND_MATCH_3, SoundFile.TYPE_SOUND_POOL, "Match3Snd.mp3", context);
			
			addSound(SOUND_MATCH_4_FORMATION, SoundFile.TYPE_SOUND_POOL, "Match4SndFormation.mp3", context);
			addSound(SOUND_MATCH_5_FORMATION, SoundFile.TYPE_SOUND_POOL, "Match5SndFormation.ogg", context);
			addSound(SOUND_MATCH_4_BLAST, SoundFile.TYPE_SOUND_POOL, "Match4SndActive.ogg", context);
			addSound(SOUND_MATCH_5_BLAST, SoundFile.TYPE_SOUND_POOL, "Match5SndActive.ogg", context);
			
			addSound(SOUND_OBJECTIVE_ON, SoundFile.TYPE_SOUND_POOL, "Objective_on.ogg", context);
			addSound(SOUND_OBJECTIVE_OFF, SoundFile.TYPE_SOUND_POOL, "Objective_off.wav", context);
			
			addSound(SOUND_STAR_1, SoundFile.TYPE_SOUND_POOL, "StarCollectSnd1.mp3", context);
			addSound(SOUND_STAR_2, SoundFile.TYPE_SOUND_POOL, "StarCollectSnd2.mp3", context);
			addSound(SOUND_STAR_3, SoundFile.TYPE_SOUND_POOL, "StarCollectSnd3.mp3", context);
			
			addSound(SOUND_SWIPE, SoundFile.TYPE_SOUND_POOL, "SwipeSnd.mp3", context);
			addSound(SOUND_SWIPE_BACK, SoundFile.TYPE_SOUND_POOL, "SwipeBackSnd.mp3", context);
			addSound(SOUND_BOMB, SoundFile.TYPE_SOUND_POOL, "Bomb1.mp3", context);

			addSound(SOUND_COMBINATION_STRIPE_RAINBOW, SoundFile.TYPE_SOUND_POOL, "combinationstriperainbow.mp3", context);
			addSound(SOUND_COMBINATION_BOMB_RAINBOW, SoundFile.TYPE_SOUND_POOL, "combinationBombrainbow.mp3", context);
			addSound(SOUND_COMBINATION_RAINBOW_RAINBOW, SoundFile.TYPE_SOUND_POOL, "combinationrainbowrainbow.mp3", context);
			
			addSound(SOUND_MELT_CREAM, SoundFile.TYPE_SOUND_POOL, "Blocker 4 (Melt Cream) Melt sound.mp3", context);
			addSound(SOUND_BOOSTER_MOVE, SoundFile.TYPE_SOUND_POOL, "Booster 2 usage sound (Move).mp3", context);
			addSound(SOUND_BOOSTER_TIME, SoundFile.TYPE_SOUND_POOL, "Booster 3 usage sound (Time).mp3", context);
			addSound(SOUND_BOOSTER_SPOON, SoundFile.TYPE_SOUND_POOL, "Booster 1 usage sound (Spoon).mp3", context);
			addSound(SOUND_CLOSE_SOUND, SoundFile.TYPE_SOUND_POOL, "close.ogg", context);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * MediaPlayer entries get an empty player here, which playMusic releases and replaces on first
	 * play.
	 */
	private void addSound(int index, int type, String name, Context c) {
		SoundFile file = new SoundFile(index, type, "sound/" + name);
		soundList.add(index, file);
		if (type == SoundFile.TYPE_SOUND_POOL) {
			addPoolSound(index, file.getPath(), c);
		} else {
			file.setPlayer(new MediaPlayer());
		}
	}

	/**
	 * load returns a sample id at once while decoding continues in the background, so an early
	 * playSound may get stream id 0 and record nothing.
	 */
	private void addPoolSound(int Index, String path, Context conext) {
		try {
			AssetFileDescriptor fd = conext.getAssets().openFd(path);
			mSoundPoolMap.put(Index, mSoundPool.load(fd, 1));
			fd.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SoundFile getFile(int index) {
		return soundList.get(index);
	}

	/**
	 * Releases the pool first, then stops and releases each music player; the SoundFile player
	 * references and the lists are left in place.
	 */
	public void destroySound() {
		mSoundPool.release();
		for (int i = 0; i < soundList.size(); i++) {
			SoundFile f = soundList.get(i);
			if (f.getType() == SoundFile.TYPE_MEDIA_PAYER && f.getPlayer() != null) {
				if (f.getPlayer().isPlaying()) {
					f.getPlayer().stop();
					f.setStop(true);
				}
				f.getPlayer().release();
			}
		}
	}

	/**
	 * Focus changes are received but ignored, so music keeps its own state when another app takes
	 * focus.
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {

	}

	/**
	 * One entry per sound index: its asset path, whether it plays through SoundPool or
	 * MediaPlayer, and for music the current MediaPlayer plus a stopped flag set by stopMusic and
	 * destroySound and cleared by playMusic.
	 */
	class SoundFile {
		public static final int TYPE_SOUND_POOL = 0;
		public static final int TYPE_MEDIA_PAYER = 1;
		String path;
		int type;

		int index;

		MediaPlayer player;
		boolean isStop = false;

		public SoundFile(int index, int type, String path) {
			this.type = type;
			this.path = path;
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public String getPath() {
			return path;
		}

		public int getType() {
			return type;
		}

		public void setPlayer(MediaPlayer player) {
			this.player = player;
		}

		public MediaPlayer getPlayer() {
			return player;
		}

		public boolean isStop() {
			return isStop;
		}

		public void setStop(boolean isStop) {
			this.isStop = isStop;
		}

	}
}
