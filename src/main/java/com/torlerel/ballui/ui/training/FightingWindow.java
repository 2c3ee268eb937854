/*
 * Plays back a finished match as an animation on a 20-column by 10-row grid, with two sides of
 * five court players plus bench views. init builds the views and resets per-match state, and
 * startTimer schedules the polling task. runAiStep then advances the attacking side, has each
 * defender shadow the attacker with the same index, and passes the ball once a shot is ready. The
 * shoot effect, the ball flight to the edge anchor, the score pop and the bench score flights
 * follow, and finishMatch picks the result screen. positions, occupied, isAttacking, ballHolder,
 * ballOwner and animState are shared by every step.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.background.TagDrawableTarget;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.FieldGeometry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.data.MatchTeamInfo;
import com.torlerel.ballui.data.MatchState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.StatInfo;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.data.Attributes;
import com.torlerel.ballui.task.ByteListLoadTask;
import com.torlerel.ballui.ui.dialog.FightResultDialog;
import com.torlerel.ballui.ui.dialog.MomentDialog;
import com.torlerel.ballui.util.AnimListener;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public final class FightingWindow extends BarHidingWindow implements View.OnClickListener {

	private LinearLayout leftBenchLayer;
	private LinearLayout rightBenchLayer;
	private LinearLayout skipButton;
	private ImageView skipIcon;
	private Squad homeTeam;
	Squad awayTeam;
	private MatchRecord matchData;
	ImageView ballDribbleView;
	ImageView ballView;
	ImageView effectView;
	ViewGroup rootView;
	/**
	 * Match states from the record; index 0 is read as the home side and index 1 as the away side
	 * throughout.
	 */
	MatchState[] scopes;
	TextView scoreText;
	short homeScore;
	short awayScore;
	private ImageView scoreIcon;
	boolean finished;
	FrameLayout playersLayer;
	LinearLayout effectLayer;
	HashMap animViews;
	TextView leftScoreText;
	TextView rightScoreText;
	FrameLayout scoreLayer;
	LinearLayout scoreTotalLayer;
	Handler handler;
	TimerTask aiTask;
	Timer aiTimer;
	List homePlayerViews;
	List awayPlayerViews;
	private ViewGroup.LayoutParams matchLayoutParams;
	/**
	 * Occupancy grid indexed [column][row], allocated as 20 by 10 in init; 1 marks a taken cell.
	 */
	int[][] occupied;
	/**
	 * Row of effectFrames and effectSizes for the current attack, drawn from 0 to 4 in
	 * startNextAttack.
	 */
	int effectType;
	/**
	 * Next frame index within effectFrames[effectType], advanced by playShootEffect.
	 */
	int effectFrame;
	Handler uiHandler;
	/**
	 * Player indices at the two ends of the ball pass in flight, on the attacking side.
	 */
	int passFrom;
	int passTo;
	/**
	 * Per court slot, 1 means the player can be picked as shooter in startNextAttack and 0 means
	 * it is skipped; init sets all five to 1.
	 */
	int[] leftActive;
	int[] rightActive;
	/**
	 * True while the home side (index 0) attacks toward high columns; startNextAttack flips it
	 * before each new attack.
	 */
	boolean isAttacking;
	/**
	 * Number of ticks past the shoot line that did not yet make the shot ready; reset to 0 per
	 * attack.
	 */
	int attackStage;
	/**
	 * Court index of the player picked to shoot in this attack, chosen in startNextAttack.
	 */
	int ballHolder;
	Random random;
	/**
	 * Grid cells per side and court player: [side][player][0] is the column, [side][player][1] the
	 * row.
	 */
	int[][][] positions;
	private short matchType;
	/**
	 * Court index whose view currently holds the dribbling ball; set to 4 whenever the ball is
	 * reattached.
	 */
	int ballOwner;
	/**
	 * Set once runAiStep decides to shoot; passDone is set when passBall has moved the shooter.
	 */
	boolean shotReady;
	boolean passDone;
	Animation.AnimationListener moveListener;
	private Animation.AnimationListener fadeListener;
	private Animation.AnimationListener passListener;
	private AnimListener exitListener;
	private Animation blinkAnimation;
	AnimListener scoreAnimListener;
	private ViewGroup.LayoutParams ballLayoutParams;
	/**
	 * 0 means free play, 1 a pass is animating, 2 a shot is playing; runAiStep does nothing in
	 * state 2 or 4.
	 */
	int animState;
	private TextView alertText;
	/**
	 * Points of the current score pop; pendingPoints is the part not yet shown by a fly animation.
	 */
	int totalPoints;
	int pendingPoints;
	/**
	 * Seconds left before the skip button turns clickable; init sets 6.
	 */
	private int skipCountdown;
	private final int homeSide = 0;
	private final int awaySide = 1;
	int[][] effectFrames;
	int[][] effectSizes;
	List resultList;
	/**
	 * Runnable posted by flyBenchScores once bench score flights have started.
	 */
	Runnable stepRunnable;

	/**
	 * Inflates the layout, wires click listeners and allocates the fixed tables; match-specific
	 * state is filled in later by init.
	 */
	public FightingWindow() {
		this.exitListener = null;
		this.scoreAnimListener = null;
		this.uiHandler = null;
		// Five effect rows of ten frames each; effectType picks the row and effectFrame the frame.
		this.effectFrames = new int[][] { { R.drawable.shoot_effect_block_01, R.drawable.shoot_effect_block_02, R.drawable.shoot_effect_block_03, R.drawable.shoot_effect_block_04, R.drawable.shoot_effect_block_05, R.drawable.shoot_effect_block_06, R.drawable.shoot_effect_block_07, R.drawable.shoot_effect_block_08, R.drawable.shoot_effect_block_09, R.drawable.shoot_effect_block_10 }, { R.drawable.shoot_effect_dunk_01, R.drawable.shoot_effect_dunk_02, R.drawable.shoot_effect_dunk_03, R.drawable.shoot_effect_dunk_04, R.drawable.shoot_effect_dunk_05, R.drawable.shoot_effect_dunk_06, R.drawable.shoot_effect_dunk_07, R.drawable.shoot_effect_dunk_08, R.drawable.shoot_effect_dunk_09, R.drawable.shoot_effect_dunk_10 }, { R.drawable.shoot_effect_rebound_01, R.drawable.shoot_effect_rebound_02, R.drawable.shoot_effect_rebound_03, R.drawable.shoot_effect_rebound_04, R.drawable.shoot_effect_rebound_05, R.drawable.shoot_effect_rebound_06, R.drawable.shoot_effect_rebound_07, R.drawable.shoot_effect_rebound_08, R.drawable.shoot_effect_rebound_09, R.drawable.shoot_effect_rebound_10 }, { R.drawable.shoot_effect_steal_01, R.drawable.shoot_effect_steal_02, R.drawable.shoot_effect_steal_03, R.drawable.shoot_effect_steal_04, R.drawable.shoot_effect_steal_05, R.drawable.shoot_effect_steal_06, R.drawable.shoot_effect_steal_07, R.drawable.shoot_effect_steal_08, R.drawable.shoot_effect_steal_09, R.drawable.shoot_effect_steal_10 }, { R.drawable.shoot_effect_shoot_01, R.drawable.shoot_effect_shoot_02, R.drawable.shoot_effect_shoot_03, R.drawable.shoot_effect_shoot_04, R.drawable.shoot_effect_shoot_05, R.drawable.shoot_effect_shoot_06, R.drawable.shoot_effect_shoot_07, R.drawable.shoot_effect_shoot_08, R.drawable.shoot_effect_shoot_09, R.drawable.shoot_effect_shoot_10 } };
		// One width and height pair per effect row, used by showShootEffect to centre the effect
		// horizontally and place its bottom edge.
		this.effectSizes = new int[][] { { 120, 140 }, { 125, 135 }, { 125, 135 }, { 125, 135 }, { 125, 135 } };
		this.rootView = (ViewGroup) this.controller.inflate(R.layout.fighting_window);
		this.rootView.findViewById(R.id.team_logo_left).setOnClickListener(this);
		this.rootView.findViewById(R.id.team_logo_right).setOnClickListener(this);
		this.skipButton = (LinearLayout) this.rootView.findViewById(R.id.ly_match_skip);
		this.skipButton.setOnClickListener(this);
		this.skipIcon = (ImageView) this.rootView.findViewById(R.id.iv_match_skip);
		this.leftBenchLayer = (LinearLayout) this.rootView.findViewById(R.id.ly_alternate_left);
		this.rightBenchLayer = (LinearLayout) this.rootView.findViewById(R.id.ly_alternate_right);
		this.leftScoreText = (TextView) this.rootView.findViewById(R.id.score_left);
		this.rightScoreText = (TextView) this.rootView.findViewById(R.id.score_right);
		this.effectLayer = (LinearLayout) this.rootView.findViewById(R.id.ly_shoot_effect);
		this.uiHandler = new Handler();
		this.animViews = new HashMap();
		this.resultList = new ArrayList();
		this.scoreLayer = (FrameLayout) this.rootView.findViewById(R.id.ly_score);
		this.scoreTotalLayer = (LinearLayout) this.rootView.findViewById(R.id.ly_score_total);
		this.handler = new Handler();
		this.stepRunnable = new FightScoreSoundTask(this);
		FieldGeometry.layout();
		this.random = new Random();
		int[] dim = { 2, 5, 2 };
		// Two sides, five court players each, and a column and row per player.
		this.positions = (int[][][]) Array.newInstance(Integer.TYPE, dim);
		this.matchLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Fades between 40% and full opacity over 700 ms, repeating forever and reversing each
		// cycle (repeat mode 2 is REVERSE).
		this.blinkAnimation = new AlphaAnimation(0.4F, 1.0F);
		this.blinkAnimation.setDuration(700L);
		this.blinkAnimation.setRepeatCount(-1);
		this.blinkAnimation.setRepeatMode(2);
	}

	/**
	 * Returns true only when none of the five slots on either side is still marked 1.
	 */
	static boolean isAllInactive(FightingWindow window) {
		boolean allInactive = false;
		for (int idx = 0; idx < 5; idx++) {
			if (window.leftActive[idx] == 1 || window.rightActive[idx] == 1) {
				return allInactive;
			}
		}
		allInactive = true;
		return allInactive;
	}

	/**
	 * Animates bench points flying to the score labels. Points are strength times 2 plus agility
	 * times 3, so strength 4 and agility 1 give 8 + 3 = 11. If no flight started, the match ends
	 * at once; otherwise stepRunnable is posted.
	 */
	static void flyBenchScores(FightingWindow window) {
		int awayIdx = 5;
		// Starts as 1 and is replaced by the home result only when the away side has no bench, so
		// it becomes 0 only if neither side had a bench.
		int anyAnimated = 1;
		int length = window.scopes[0].getEvents().length;
		int homeAnimated;
		// Home bench rows are counted by the event array length, while the away loop below uses
		// the squad slot count.
		if (length > 5) {
			for (int idx = 5; idx < length; idx++) {
				TextView view = new TextView(window.controller.getUIContext());
				Attributes stats = window.scopes[0].getEvents()[idx];
				int threes = stats.getAgility() * 3;
				int points = stats.getStrength() * 2 + threes;
				ViewUtils.setTextValue(view, StringUtils.buildScoreKey(points, true));
				// The tag carries the points, positive for home and negated for away, so the
				// shared listener can tell the side apart.
				view.setTag(Integer.valueOf(points));
				window.playersLayer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				// buildPlayers appends bench views after the five court views, so list index idx
				// lines up with event index idx.
				View playerView = (View) window.homePlayerViews.get(idx);
				int[] from = new int[2];
				playerView.getLocationOnScreen(from);
				int[] to = new int[2];
				window.rootView.findViewById(R.id.score_left).getLocationOnScreen(to);
				TranslateAnimation animation = new TranslateAnimation(from[0], to[0], from[1], to[1]);
				// Durations grow by 10 ms per index, so index 5 takes 650 ms and index 6 takes 660
				// ms, staggering the arrivals.
				animation.setDuration(idx * 10 + 600);
				animation.setAnimationListener(window.scoreAnimListener);
				view.startAnimation(animation);
				window.animViews.put(animation, view);
			}
			homeAnimated = 1;
		} else {
			homeAnimated = 0;
		}
		int size = window.awayTeam.getSlots().size();
		if (size > 5) {
			for (; awayIdx < size; awayIdx++) {
				TextView view = new TextView(window.controller.getUIContext());
				Attributes stats = window.scopes[1].getEvents()[awayIdx];
				int threes = stats.getAgility() * 3;
				int points = stats.getStrength() * 2 + threes;
				ViewUtils.setTextValue(view, StringUtils.buildScoreKey(points, false));
				view.setTag(Integer.valueOf(0 - points));
				window.playersLayer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				View playerView = (View) window.awayPlayerViews.get(awayIdx);
				int[] from = new int[2];
				playerView.getLocationOnScreen(from);
				int[] to = new int[2];
				window.rootView.findViewById(R.id.score_right).getLocationOnScreen(to);
				TranslateAnimation animation = new TranslateAnimation(from[0], to[0], from[1], to[1]);
				animation.setDuration(awayIdx * 10 + 600);
				animation.setAnimationListener(window.scoreAnimListener);
				view.startAnimation(animation);
				window.animViews.put(animation, view);
			}
		} else {
			anyAnimated = homeAnimated;
		}
		if (anyAnimated == 0) {
			window.finishMatch();
		} else {
			window.handler.post(window.stepRunnable);
		}
	}

	/**
	 * Resets per-attack state, flips the attacking side, picks a random active shooter and effect,
	 * moves every court player back to its preset cell and posts a RefreshTask 500 ms later.
	 */
	static void startNextAttack(FightingWindow window) {
		window.hideBall();
		window.animState = 0;
		window.attackStage = 0;
		window.shotReady = false;
		window.passDone = false;
		window.effectFrame = 0;
		window.effectLayer.removeAllViews();
		// The flip must come before fillOccupancy and the side-dependent choices below, all of
		// which read isAttacking.
		window.isAttacking = !window.isAttacking;
		// The grid is seeded with the start cells of the side that attacks now.
		window.fillOccupancy();
		window.ballHolder = 0;
		int[] active;
		if (window.isAttacking) {
			active = window.leftActive;
		} else {
			active = window.rightActive;
		}
		// pick a random player, moving on to the next active one if needed
		int pick = window.random.nextInt(5);
		// Example: pick 4 inactive and slot 0 active gives pick 5, and 5 % 5 = 0 makes slot 0 the
		// shooter; the modulo below folds the counter back into 0 to 4.
		if (active[pick] == 0) {
			do {
				pick++;
			} while (active[pick % 5] != 1);
		}
		window.ballHolder = pick % 5;
		window.effectType = window.random.nextInt(5);
		window.resetPositions();
		// detachBall empties the dribble layer, so after a shot or pass the dribble view has no
		// parent and is reattached to the new side's player 4.
		if (window.ballDribbleView.getParent() == null) {
			window.attachBall((FrameLayout) (window.isAttacking ? (View) window.homePlayerViews.get(4) : (View) window.awayPlayerViews.get(4)));
			window.ballOwner = 4;
		}
		window.handler.postDelayed(new RefreshTask(window), 500L);
	}

	/**
	 * Each call shows frame effectFrame of the chosen effect, posts a ShootEffectFrameTask 70 ms
	 * later and advances the index. Once all ten frames have been shown, the effect hides and the
	 * ball flies to the goal.
	 */
	static void playShootEffect(FightingWindow window) {
		if (window.effectFrame < window.effectFrames[window.effectType].length) {
			window.effectView.setImageDrawable(window.controller.getDrawable(window.effectFrames[window.effectType][window.effectFrame]));
			window.uiHandler.postDelayed(new ShootEffectFrameTask(window), 70L);
			window.effectFrame++;
		} else {
			// The ball leaves the owner's dribble layer and becomes the free ball view, which
			// moves in 300 ms from the owner's cell to the attacked edge anchor.
			ViewUtils.hide(window.effectView);
			int side = window.isAttacking ? 0 : 1;
			detachBall((FrameLayout) (window.isAttacking ? (View) window.homePlayerViews.get(window.ballOwner) : (View) window.awayPlayerViews.get(window.ballOwner)));
			window.showBall();
			Point from = FieldGeometry.cellPoint(window.positions[side][window.ballOwner][0], window.positions[side][window.ballOwner][1]);
			// Anchor 0 is used while home attacks and anchor 1 while away attacks, matching the
			// side index.
			Point to = FieldGeometry.edgeAnchor(window.isAttacking ? 0 : 1);
			TranslateAnimation animation = new TranslateAnimation(from.x, to.x, from.y, to.y);
			animation.setAnimationListener(window.moveListener);
			window.ballView.bringToFront();
			animation.setDuration(300L);
			animation.setFillAfter(true);
			window.ballView.startAnimation(animation);
			// State 2 blocks runAiStep, and cancelling the timer stops further ticks while the
			// ball flies.
			window.animState = 2;
			window.aiTimer.cancel();
		}
	}

	/**
	 * One tick of play. It first checks whether the shot becomes ready, then either moves the ball
	 * toward the shooter, makes an optional forward pass, or steps every player of both sides.
	 */
	static void runAiStep(FightingWindow window) {
		if (window.animState != 2 && window.animState != 4) {
			int[][][] positions = window.positions;
			int[][] occupied = window.occupied;
			Random random = window.random;
			int side = window.isAttacking ? 0 : 1;
			if (!window.shotReady) {
				// the chosen shooter must be past this column before a shot is considered
				int shootLine = window.isAttacking ? 13 : 7;
				// Home attacks toward column 19 and must reach column 13 or beyond, while away
				// attacks toward column 0 and must be at column 7 or below.
				if (window.isAttacking && positions[side][window.ballHolder][0] >= shootLine || !window.isAttacking && positions[side][window.ballHolder][0] <= shootLine) {
					boolean shoot = true;
					// later stages start the chain of draws at a higher chance
					switch (window.attackStage) {
					// Only case 0 sets shoot to false; every other case leaves it true whether a
					// draw breaks out or falls through to default. The first qualifying tick
					// therefore raises attackStage to 1, and the next one makes the shot ready.
					case 0:
						shoot = false;
						break;
					case 1:
						if (random.nextInt(100) < 10) {
							break;
						}
					case 2:
						if (random.nextInt(100) < 20) {
							break;
						}
					case 3:
						if (random.nextInt(100) < 30) {
							break;
						}
					case 4:
						if (random.nextInt(100) < 40) {
							break;
						}
					case 5:
						if (random.nextInt(100) < 50) {
							break;
						}
					case 6:
						if (random.nextInt(100) < 60) {
							break;
						}
					case 7:
						if (random.nextInt(100) < 70) {
							break;
						}
					case 8:
						if (random.nextInt(100) < 80) {
							break;
						}
					case 9:
						if (random.nextInt(100) < 90) {
							break;
						}
					default:
						break;
					}
					if (shoot) {
						window.shotReady = true;
					} else {
						window.attackStage++;
					}
				}
			}
			// With the shot ready, if someone other than the shooter holds the ball, a 200 ms pass
			// to the shooter comes first; otherwise passBall moves the shooter straight away.
			if (window.shotReady) {
				window.aiTimer.cancel();
				if (window.ballHolder != window.ballOwner) {
					window.passFrom = window.ballOwner;
					window.passTo = window.ballHolder;
					detachBall((FrameLayout) (window.isAttacking ? (View) window.homePlayerViews.get(window.ballOwner) : (View) window.awayPlayerViews.get(window.ballOwner)));
					window.showBall();
					Point from = FieldGeometry.cellPoint(positions[side][window.passFrom][0], positions[side][window.passFrom][1]);
					Point to = FieldGeometry.cellPoint(positions[side][window.passTo][0], positions[side][window.passTo][1]);
					// Both ends get the same offset of 30 and 20 units scaled by scale240, so the
					// ball is drawn at the same spot relative to each player's cell.
					TranslateAnimation animation = new TranslateAnimation(from.x + 30.0F * GameConfig.scale240, to.x + 30.0F * GameConfig.scale240, from.y + 20.0F * GameConfig.scale240, to.y + 20.0F * GameConfig.scale240);
					window.ballView.bringToFront();
					animation.setDuration(200L);
					animation.setFillAfter(true);
					animation.setAnimationListener(window.moveListener);
					window.ballView.startAnimation(animation);
					window.animState = 1;
				} else {
					window.passBall();
				}
			} else {
				// An optional pass needs free play, a ball owner past column 10 in the attack
				// direction and a coin flip.
				if (window.animState == 0 && (window.isAttacking && positions[side][window.ballOwner][0] > 10 || !window.isAttacking && positions[side][window.ballOwner][0] < 10) && random.nextBoolean()) {
					window.passFrom = window.ballOwner;
					// Draws 0 to 3 and steps over the owner; owner 3 drawing 3 passes to 4, and
					// owner 4 never collides, so it passes to 0 to 3.
					window.passTo = random.nextInt(4);
					if (window.passTo == window.ballOwner) {
						window.passTo++;
					}
					// Rejects passes that cross column 10 backwards. Home passing from column 12
					// to column 8 fails the first clause, so play falls through to normal movement
					// this tick.
					if ((!window.isAttacking || positions[side][window.passFrom][0] < 10 || positions[side][window.passTo][0] >= 10) && (window.isAttacking || positions[side][window.passFrom][0] >= 10 || positions[side][window.passTo][0] < 10)) {
						detachBall((FrameLayout) (window.isAttacking ? (View) window.homePlayerViews.get(window.ballOwner) : (View) window.awayPlayerViews.get(window.ballOwner)));
						window.showBall();
						Point from = FieldGeometry.cellPoint(positions[side][window.passFrom][0], positions[side][window.passFrom][1]);
						Point to = FieldGeometry.cellPoint(positions[side][window.passTo][0], positions[side][window.passTo][1]);
						TranslateAnimation animation = new TranslateAnimation(from.x + 30.0F * GameConfig.scale240, to.x + 30.0F * GameConfig.scale240, from.y + 20.0F * GameConfig.scale240, to.y + 20.0F * GameConfig.scale240);
						window.ballView.bringToFront();
						animation.setDuration(300L);
						animation.setFillAfter(true);
						animation.setAnimationListener(window.moveListener);
						window.ballView.startAnimation(animation);
						window.animState = 1;
						return;
					}
				}
				// Home attacks: each home player steps forward, and each away defender then
				// mirrors its attacker.
				if (window.isAttacking) {
					// Counts home players in rows 0 to 4, so the moves below keep about three
					// players in the top half.
					int topHalfCount = 0;
					for (int idx = 0; idx < positions[0].length; idx++) {
						if (positions[0][idx][1] < 5) {
							topHalfCount++;
						}
					}
					for (int idx = 0; idx < 5; idx++) {
						int dy = 0;
						View view = (View) window.homePlayerViews.get(idx);
						Point from = FieldGeometry.cellPoint(positions[0][idx][0], positions[0][idx][1]);
						int tries = 0;
						int dx;
						while (true) {
							// Left of column 14 a player advances 2 or 3 columns. Further on it
							// either advances 0 to 19 minus its column, so it never passes column
							// 19, or falls back 0 to 2 columns.
							if (positions[0][idx][0] < 14) {
								dx = random.nextInt(2) + 2;
							} else if (random.nextBoolean()) {
								dx = random.nextInt(20 - positions[0][idx][0]);
							} else {
								dx = 0 - random.nextInt(3);
							}
							// With three or more players already on top, a bottom-half player
							// picks a row change that keeps it within rows 5 to 9.
							if (topHalfCount >= 3 && positions[0][idx][1] >= 5) {
								int direction = random.nextInt(2);
								if (direction == 0 && positions[0][idx][1] > 5) {
									dy = 0 - random.nextInt(positions[0][idx][1] - 5 + 1);
								} else if (direction == 1 && positions[0][idx][1] < 9) {
									dy = random.nextInt(10 - positions[0][idx][1]);
								}
							} else if (topHalfCount < 3 && positions[0][idx][1] < 5) {
								int direction = random.nextInt(2);
								if (direction == 0 && positions[0][idx][1] > 0) {
									dy = 0 - random.nextInt(positions[0][idx][1] + 1);
								} else if (direction == 1 && positions[0][idx][1] < 4) {
									dy = random.nextInt(5 - positions[0][idx][1]);
								}
							} else {
								// Otherwise the player shifts at most 3 rows either way; at row 8
								// moving down, range is min(4, 2) = 2, so dy is 0 or 1.
								int direction = random.nextInt(2);
								if (direction == 0 && positions[0][idx][1] > 0) {
									int range = positions[0][idx][1] + 1 > 4 ? 4 : positions[0][idx][1] + 1;
									dy = 0 - random.nextInt(range);
								} else if (direction == 1 && positions[0][idx][1] < 9) {
									int range = 10 - positions[0][idx][1] > 4 ? 4 : 10 - positions[0][idx][1];
									dy = random.nextInt(range);
								}
							}
							// Keeps topHalfCount current when a move crosses the row 4 to row 5
							// border, so later players in this pass see the updated balance.
							if (topHalfCount > 3 && positions[0][idx][1] < 5 && positions[0][idx][1] + dy >= 5) {
								topHalfCount--;
							} else if (topHalfCount < 3 && positions[0][idx][1] >= 5 && positions[0][idx][1] + dy < 5) {
								topHalfCount++;
							}
							int newX = positions[0][idx][0] + dx;
							int newY = positions[0][idx][1] + dy;
							// Neighbour indices are clamped at the grid edges, so a player at
							// column 19 or row 0 only checks cells that exist.
							int left = newX > 0 ? newX - 1 : newX;
							int right = newX < 19 ? newX + 1 : newX;
							int top = newY > 0 ? newY - 1 : newY;
							int bottom = newY < 9 ? newY + 1 : newY;
							// the target cell and its neighbours must all be free
							if (occupied[newX][newY] == 0 && occupied[newX][top] == 0 && occupied[newX][bottom] == 0
									&& occupied[left][newY] == 0 && occupied[left][top] == 0 && occupied[left][bottom] == 0
									&& occupied[right][newY] == 0 && occupied[right][top] == 0 && occupied[right][bottom] == 0) {
								break;
							}
							// After three blocked tries the player stays put for this tick.
							if (++tries == 3) {
								dx = 0;
								dy = 0;
								break;
							}
						}
						// Only a player that actually moved updates the grid and animates; from
						// was taken before the move, so the animation starts at the old cell.
						if (positions[0][idx][0] + dx != positions[0][idx][0] || positions[0][idx][1] + dy != positions[0][idx][1]) {
							occupied[positions[0][idx][0]][positions[0][idx][1]] = 0;
							positions[0][idx][0] += dx;
							positions[0][idx][1] += dy;
							occupied[positions[0][idx][0]][positions[0][idx][1]] = 1;
							Point to = FieldGeometry.cellPoint(positions[0][idx][0], positions[0][idx][1]);
							TranslateAnimation animation = new TranslateAnimation(from.x, to.x, from.y, to.y);
							animation.setDuration(200L);
							animation.setFillAfter(true);
							view.startAnimation(animation);
						}
					}
					// defenders follow the attacker with the same index
					for (int idx = 0; idx < 5; idx++) {
						View view = (View) window.awayPlayerViews.get(idx);
						Point from = FieldGeometry.cellPoint(positions[1][idx][0], positions[1][idx][1]);
						// The defender moves one column ahead of its attacker once the attacker
						// has reached its column or passed column 10; at column 19 it steps to 18
						// to stay on the grid. The row always copies the attacker.
						if (positions[0][idx][0] >= positions[1][idx][0] || positions[0][idx][0] > 10) {
							if (positions[0][idx][0] == 19) {
								positions[1][idx][0] = positions[0][idx][0] - 1;
							} else {
								positions[1][idx][0] = positions[0][idx][0] + 1;
							}
						}
						positions[1][idx][1] = positions[0][idx][1];
						Point to = FieldGeometry.cellPoint(positions[1][idx][0], positions[1][idx][1]);
						TranslateAnimation animation = new TranslateAnimation(from.x, to.x, from.y, to.y);
						animation.setDuration(300L);
						animation.setFillAfter(true);
						view.startAnimation(animation);
					}
				} else {
					// Away attacks: the same scheme mirrored, with columns decreasing toward
					// column 0.
					int topHalfCount = 0;
					for (int idx = 0; idx < positions[1].length; idx++) {
						if (positions[1][idx][1] < 5) {
							topHalfCount++;
						}
					}
					for (int idx = 0; idx < 5; idx++) {
						View view = (View) window.awayPlayerViews.get(idx);
						Point from = FieldGeometry.cellPoint(positions[1][idx][0], positions[1][idx][1]);
						int tries = 0;
						int dx;
						int dy;
						while (true) {
							// Right of column 6 a player advances 2 or 3 columns toward column 0.
							// Closer in, it either advances 0 to column minus 1, so it stays at
							// column 0 or above, or moves back by up to 2.
							if (positions[1][idx][0] > 6) {
								dx = random.nextInt(2) + 2;
							} else if (positions[1][idx][0] > 0 && random.nextBoolean()) {
								dx = random.nextInt(positions[1][idx][0]);
							} else {
								dx = 0 - random.nextInt(3);
							}
							dy = 0;
							// unused draw
							random.nextInt(2);
							if (topHalfCount >= 3 && positions[1][idx][1] >= 5) {
								int direction = random.nextInt(2);
								if (direction == 0 && positions[1][idx][1] > 5) {
									dy = 0 - random.nextInt(positions[1][idx][1] - 5 + 1);
								} else if (direction == 1 && positions[1][idx][1] < 9) {
									dy = random.nextInt(10 - positions[1][idx][1]);
								}
							} else if (topHalfCount < 3 && positions[1][idx][1] < 5) {
								int direction = random.nextInt(2);
								if (direction == 0 && positions[1][idx][1] > 0) {
									dy = 0 - random.nextInt(positions[1][idx][1] + 1);
								} else if (direction == 1 && positions[1][idx][1] < 4) {
									dy = random.nextInt(5 - positions[1][idx][1]);
								}
							} else {
								int direction = random.nextInt(2);
								if (direction == 0 && positions[1][idx][1] > 0) {
									int range = positions[1][idx][1] + 1 > 4 ? 4 : positions[1][idx][1] + 1;
									dy = 0 - random.nextInt(range);
								} else if (direction == 1 && positions[1][idx][1] < 9) {
									int range = 10 - positions[1][idx][1] > 4 ? 4 : 10 - positions[1][idx][1];
									dy = random.nextInt(range);
								}
							}
							if (topHalfCount > 3 && positions[1][idx][1] < 5 && positions[1][idx][1] + dy >= 5) {
								topHalfCount--;
							} else if (topHalfCount < 3 && positions[1][idx][1] >= 5 && positions[1][idx][1] + dy < 5) {
								topHalfCount++;
							}
							// Subtracting dx moves the player toward column 0, so a negative dx
							// moves it back toward higher columns.
							int newX = positions[1][idx][0] - dx;
							int newY = positions[1][idx][1] + dy;
							int left = newX > 0 ? newX - 1 : newX;
							int right = newX < 19 ? newX + 1 : newX;
							int top = newY > 0 ? newY - 1 : newY;
							int bottom = newY < 9 ? newY + 1 : newY;
							// the target cell and its neighbours must all be free
							if (occupied[newX][newY] == 0 && occupied[newX][top] == 0 && occupied[newX][bottom] == 0
									&& occupied[left][newY] == 0 && occupied[left][top] == 0 && occupied[left][bottom] == 0
									&& occupied[right][newY] == 0 && occupied[right][top] == 0 && occupied[right][bottom] == 0) {
								break;
							}
							if (++tries == 3) {
								dx = 0;
								dy = 0;
								break;
							}
						}
						if (positions[1][idx][0] + dx != positions[1][idx][0] || positions[1][idx][1] + dy != positions[1][idx][1]) {
							occupied[positions[1][idx][0]][positions[1][idx][1]] = 0;
							positions[1][idx][0] -= dx;
							positions[1][idx][1] += dy;
							occupied[positions[1][idx][0]][positions[1][idx][1]] = 1;
							Point to = FieldGeometry.cellPoint(positions[1][idx][0], positions[1][idx][1]);
							TranslateAnimation animation = new TranslateAnimation(from.x, to.x, from.y, to.y);
							animation.setDuration(200L);
							animation.setFillAfter(true);
							view.startAnimation(animation);
						}
					}
					// defenders follow the attacker with the same index
					for (int idx = 0; idx < 5; idx++) {
						View view = (View) window.homePlayerViews.get(idx);
						Point from = FieldGeometry.cellPoint(positions[0][idx][0], positions[0][idx][1]);
						// The home defender sits one column on the column-0 side of its attacker
						// once the attacker has reached its column or gone below column 9; at
						// column 0 it takes column 1.
						if (positions[1][idx][0] <= positions[0][idx][0] || positions[1][idx][0] < 9) {
							if (positions[1][idx][0] == 0) {
								positions[0][idx][0] = positions[1][idx][0] + 1;
							} else {
								positions[0][idx][0] = positions[1][idx][0] - 1;
							}
						}
						positions[0][idx][1] = positions[1][idx][1];
						Point to = FieldGeometry.cellPoint(positions[0][idx][0], positions[0][idx][1]);
						TranslateAnimation animation = new TranslateAnimation(from.x, to.x, from.y, to.y);
						animation.setDuration(300L);
						animation.setFillAfter(true);
						view.startAnimation(animation);
					}
				}
				// Re-sorts the drawing order after every player moved.
				window.bringPlayersToFront();
			}
		}
	}

	/**
	 * Empties and hides the player's dribble layer, which also clears the dribble view's parent so
	 * attachBall can add it again.
	 */
	static void detachBall(FrameLayout fl) {
		LinearLayout ly = (LinearLayout) fl.findViewById(R.id.ly_ball_dribble);
		ly.removeAllViews();
		ViewUtils.hide(ly);
	}

	/**
	 * Picks attack or defend art by side; a value of 2 gives the two-point image and any other
	 * value the three-point image.
	 */
	private Drawable getScoreDrawable(int points) {
		return this.isAttacking ? (points == 2 ? this.controller.getDrawable(R.drawable.score_repeat_attack_2) : this.controller.getDrawable(R.drawable.score_repeat_attack_3)) : (points == 2 ? this.controller.getDrawable(R.drawable.score_repeat_defend_2) : this.controller.getDrawable(R.drawable.score_repeat_defend_3));
	}

	/**
	 * A 10 ms move from a point to the same point with fillAfter, which parks a view at that
	 * point.
	 */
	private static Animation createPointAnimation(Point point) {
		TranslateAnimation move = new TranslateAnimation(point.x, point.x, point.y, point.y);
		move.setDuration(10L);
		move.setFillAfter(true);
		return move;
	}

	/**
	 * Shows the dribble layer and adds the dribble view only if it has no parent; Android throws
	 * when a view with a parent is added again.
	 */
	private void attachBall(FrameLayout fl) {
		LinearLayout dribbleLayer = (LinearLayout) fl.findViewById(R.id.ly_ball_dribble);
		ViewUtils.show(dribbleLayer);
		if (this.ballDribbleView.getParent() == null) {
			dribbleLayer.addView(this.ballDribbleView);
		}
	}

	/**
	 * Static bridge so helper tasks and listeners can call the private attachBall.
	 */
	static void attachBallTo(FightingWindow window, FrameLayout fl) {
		window.attachBall(fl);
	}

	/**
	 * Called once from init and again through the CallStepTask it posts. Players with a tier above
	 * 0 skip the wait; otherwise each call shows the next countdown image, starting from
	 * score_defend_6, and decrements.
	 */
	final void updateSkipCountdown() {
		if (GameState.playerData.getTierId() > 0) {
			this.skipCountdown = 0;
		}
		if (this.skipCountdown > 0) {
			this.skipIcon.setImageDrawable(this.controller.getDrawable("score_defend_" + this.skipCountdown));
			this.uiHandler.postDelayed(new CallStepTask(this), 1000L);
			this.skipCountdown -= 1;
		} else {
			this.skipButton.setClickable(true);
			this.skipIcon.setImageDrawable(this.controller.getDrawable(R.drawable.touch_skip_match));
			this.skipIcon.startAnimation(this.blinkAnimation);
			ViewUtils.hideById(this.rootView, R.id.vip_alert);
		}
	}

	/**
	 * Starts the score pop for an attack: both counters take the full points, and the text is
	 * placed 100 scaled units above the edge anchor, and 80 units further left when home attacks.
	 */
	static void startScorePop(FightingWindow window, int points) {
		window.pendingPoints = points;
		window.totalPoints = points;
		Point point = FieldGeometry.edgeAnchor(window.isAttacking ? 0 : 1);
		int dx = (int) (window.isAttacking ? 80.0F * GameConfig.scale240 : 0.0F);
		int dy = (int) (100.0F * GameConfig.scale240);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.leftMargin = point.x - dx;
		params.topMargin = point.y - dy;
		window.scoreText.setLayoutParams(params);
		ViewUtils.show(window.scoreIcon);
		// The text view is added only once; removeScoreText takes it out again.
		if (window.scoreText.getParent() == null) {
			window.scoreTotalLayer.addView(window.scoreText);
		}
		window.updateScorePop();
	}

	/**
	 * The text shows points already counted, total minus pending. For 5 points, the first call
	 * shows 0 and flies a 2, leaving 3; the next shows 2 and flies the 3; the third shows 5, hides
	 * the icon and posts a ShowCardTask after 500 ms.
	 */
	final void updateScorePop() {
		ViewUtils.setTextValue(this.scoreText, StringUtils.buildScoreKey(this.totalPoints - this.pendingPoints, this.isAttacking));
		if (this.pendingPoints > 0) {
			SoundManager.playSound(R.raw.sfx_play);
			// Three or fewer pending points fly as one chunk and clear the remainder; larger
			// totals are counted down two at a time.
			if (this.pendingPoints <= 3) {
				this.scoreIcon.setImageDrawable(getScoreDrawable(this.pendingPoints));
				this.scoreIcon.startAnimation(createFlyAnimation());
				this.pendingPoints -= this.pendingPoints;
			} else {
				this.scoreIcon.setImageDrawable(getScoreDrawable(2));
				this.scoreIcon.startAnimation(createFlyAnimation());
				this.pendingPoints -= 2;
			}
		} else {
			ViewUtils.hide(this.scoreIcon);
			this.uiHandler.postDelayed(new ShowCardTask(this), 500L);
		}
	}

	/**
	 * Writes the away label every time and the home label only for side 0.
	 */
	static void refreshScoreText(FightingWindow window, int side) {
		window.rightScoreText.setText("" + (int) window.awayScore);
		if (side == 0) {
			window.leftScoreText.setText("" + (int) window.homeScore);
		} else {
			window.rightScoreText.setText("" + (int) window.awayScore);
		}
	}

	/**
	 * Inflates the five court views per side, then the bench views and an optional captain view.
	 * Tags encode side times 100 plus index, so away player 3 is 103; bringPlayersToFront decodes
	 * them. Needs scopes, both squads with at least five slots, and positions.
	 */
	private void buildPlayers() {
		this.playersLayer = (FrameLayout) this.rootView.findViewById(R.id.ly_players_all);
		this.homePlayerViews = new ArrayList();
		this.awayPlayerViews = new ArrayList();
		this.playersLayer.removeAllViews();
		int sz = (int) (70.0F * GameConfig.scale240);
		int szh = (int) (87.0F * GameConfig.scale240);
		ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(sz, szh);

		// Court views are 70 by 87 units scaled by scale240; home views get tags 0 to 4.
		for (int index = 0; index < 5; index++) {
			PlayerCard player = (PlayerCard) ((Contribution) this.homeTeam.getSlots().get(index)).getStats();

			FrameLayout pv = (FrameLayout) this.controller.inflate(R.layout.fighting_player_item);
			pv.setTag(Integer.valueOf(index));
			new ImageViewTarget(player.getName(), "player_icon_00001", (ImageView) pv.findViewById(R.id.player_img));
			PlayerViewHelper.setChildValue(pv, R.id.back_img, Integer.valueOf(R.drawable.match_player_red_bg_big));
			TextView displayPlayerName = (TextView) pv.findViewById(R.id.player_name);
			displayPlayerName.setTextColor(this.controller.getResources().getColor(R.drawable.attack_player_color));
			ViewUtils.setTextValue(displayPlayerName, player.getTitle());

			this.playersLayer.addView(pv, mParams);
			this.homePlayerViews.add(pv);
		}

		for (int idx = 0; idx < 5; idx++) {
			PlayerCard player = (PlayerCard) ((Contribution) this.awayTeam.getSlots().get(idx)).getStats();

			FrameLayout pv = (FrameLayout) this.controller.inflate(R.layout.fighting_player_item);
			pv.setTag(Integer.valueOf(idx + 100));
			new ImageViewTarget(player.getName(), "player_icon_00001", (ImageView) pv.findViewById(R.id.player_img));
			PlayerViewHelper.setChildValue(pv, R.id.back_img, Integer.valueOf(R.drawable.match_player_blue_bg_big));
			TextView displayPlayerName = (TextView) pv.findViewById(R.id.player_name);
			displayPlayerName.setTextColor(this.controller.getResources().getColor(R.drawable.defense_player_color));
			ViewUtils.setTextValue(displayPlayerName, player.getTitle());
			this.playersLayer.addView(pv, mParams);
			this.awayPlayerViews.add(pv);
		}

		// Bench views from slot 5 on are appended to the same list after the court views and go
		// into the home bench layer at 50 by 55 scaled units.
		for (int idx = 5; idx < this.homeTeam.getSlots().size(); idx++) {
			PlayerCard player = (PlayerCard) ((Contribution) this.homeTeam.getSlots().get(idx)).getStats();

			FrameLayout pv = (FrameLayout) this.controller.inflate(R.layout.fighting_player_item_small);
			pv.setTag(Integer.valueOf(idx));
			new ImageViewTarget(player.getName(), "player_icon_00001", (ImageView) pv.findViewById(R.id.player_img));
			PlayerViewHelper.setChildValue(pv, R.id.back_img, Integer.valueOf(R.drawable.match_player_red_bg_small));

			this.leftBenchLayer.addView(pv, new ViewGroup.LayoutParams((int) (GameConfig.scale240 * 50.0F), (int) (GameConfig.scale240 * 55.0F)));
			this.homePlayerViews.add(pv);
		}

		// When the event array has more rows than the squad has slots, the extra row belongs to
		// the captain, so a captain view is appended with the event count as its tag.
		if ((this.scopes[0].getEvents().length > this.homeTeam.getSlots().size()) && (this.homeTeam.getCaptain() != null)) {
			PlayerCard player = (PlayerCard) this.homeTeam.getCaptain().getStats();

			FrameLayout pv = (FrameLayout) this.controller.inflate(R.layout.fighting_player_item_small);
			pv.setTag(Integer.valueOf(this.scopes[0].getEvents().length));

			new ImageViewTarget(player.getName(), "player_icon_00001", (ImageView) pv.findViewById(R.id.player_img));
			PlayerViewHelper.setChildValue(pv, R.id.back_img, Integer.valueOf(R.drawable.match_player_red_bg_small));
			this.leftBenchLayer.addView(pv, new ViewGroup.LayoutParams((int) (GameConfig.scale240 * 50.0F), (int) (GameConfig.scale240 * 55.0F)));
			this.homePlayerViews.add(pv);
		}

		for (int idx = 5; idx < this.awayTeam.getSlots().size(); idx++) {
			PlayerCard player = (PlayerCard) ((Contribution) this.awayTeam.getSlots().get(idx)).getStats();

			FrameLayout pv = (FrameLayout) this.controller.inflate(R.layout.fighting_player_item_small);
			pv.setTag(Integer.valueOf(idx + 100));
			new ImageViewTarget(player.getName(), "player_icon_00001", (ImageView) pv.findViewById(R.id.player_img));
			PlayerViewHelper.setChildValue(pv, R.id.back_img, Integer.valueOf(R.drawable.match_player_blue_bg_small));

			this.rightBenchLayer.addView(pv, new ViewGroup.LayoutParams((int) (GameConfig.scale240 * 50.0F), (int) (GameConfig.scale240 * 55.0F)));
			this.awayPlayerViews.add(pv);
		}
		resetPositions();
	}

	/**
	 * Copies each court player's preset cell from presetSmall into positions and snaps its view
	 * there with a point animation; both view lists must already hold five court views.
	 */
	final void resetPositions() {
		for (int idx = 0; idx < 5; idx++) {
			this.positions[0][idx][0] = FieldGeometry.presetSmall[0][idx][0];
			this.positions[0][idx][1] = FieldGeometry.presetSmall[0][idx][1];
			Point pt = FieldGeometry.cellPoint(this.positions[0][idx][0], this.positions[0][idx][1]);
			Animation anim = createPointAnimation(pt);
			((View) this.homePlayerViews.get(idx)).startAnimation(anim);

			this.positions[1][idx][0] = FieldGeometry.presetSmall[1][idx][0];
			this.positions[1][idx][1] = FieldGeometry.presetSmall[1][idx][1];
			pt = FieldGeometry.cellPoint(this.positions[1][idx][0], this.positions[1][idx][1]);
			anim = createPointAnimation(pt);
			((View) this.awayPlayerViews.get(idx)).startAnimation(anim);
		}
	}

	/**
	 * Clears the whole grid before marking the attacking side's preset cells.
	 */
	final void fillOccupancy() {
		for (int idx = 0; idx < this.occupied.length; idx++) {
			for (int row = 0; row < this.occupied[idx].length; row++) {
				this.occupied[idx][row] = 0;
			}
		}
		int side = this.isAttacking ? 0 : 1;
		for (int idx = 0; idx < FieldGeometry.presetSmall[side].length; idx++) {
			this.occupied[FieldGeometry.presetSmall[side][idx][0]][FieldGeometry.presetSmall[side][idx][1]] = 1;
		}
	}

	/**
	 * Moves the shooter to a random free cell in its half of the shooting zone: presetLarge for
	 * home, presetTable for away, with the top or bottom half chosen by row below 5. If no cell is
	 * free, the shooter keeps its cell.
	 */
	final void passBall() {
		int side = this.isAttacking ? 0 : 1;
		View playerView = this.isAttacking ? (View) this.homePlayerViews.get(this.ballHolder) : (View) this.awayPlayerViews.get(this.ballHolder);
		Point sourcePt = FieldGeometry.cellPoint(this.positions[side][this.ballHolder][0], this.positions[side][this.ballHolder][1]);
		int oldX = this.positions[side][this.ballHolder][0];
		int oldY = this.positions[side][this.ballHolder][1];

		int otherSide = this.isAttacking ? 1 : 0;
		// Marks the defenders' current cells as taken so the shooter never lands on one.
		for (int idx = 0; idx < this.positions[otherSide].length; idx++) {
			this.occupied[this.positions[otherSide][idx][0]][this.positions[otherSide][idx][1]] = 1;
		}
		Point targetCell = new Point(oldX, oldY);
		List candidates = new ArrayList();
		int[][][] zone = this.isAttacking ? FieldGeometry.presetLarge : FieldGeometry.presetTable;
		int band;
		if (oldY < 5) {
			for (band = 0; band < zone[0].length; band++) {
				if (this.occupied[zone[0][band][0]][zone[0][band][1]] == 0)
					candidates.add(new Point(zone[0][band][0], zone[0][band][1]));
			}
		} else {
			for (band = 0; band < zone[1].length; band++) {
				if (this.occupied[zone[1][band][0]][zone[1][band][1]] == 0)
					candidates.add(new Point(zone[1][band][0], zone[1][band][1]));
			}
		}
		if (candidates.size() > 0) {
			targetCell = (Point) candidates.get(this.random.nextInt(candidates.size()));
		}
		this.positions[side][this.ballHolder][0] = targetCell.x;
		this.positions[side][this.ballHolder][1] = targetCell.y;
		Point destPt = FieldGeometry.cellPoint(targetCell.x, targetCell.y);
		Animation passAnim = new TranslateAnimation(sourcePt.x, destPt.x, sourcePt.y, destPt.y);
		passAnim.setDuration(200L);
		passAnim.setFillAfter(true);
		// passListener takes over when this move ends; passDone records that the shooter has been
		// placed.
		passAnim.setAnimationListener(this.passListener);
		playerView.startAnimation(passAnim);
		this.passDone = true;
		bringPlayersToFront();
	}

	/**
	 * Sorts the ten court views by row ascending, breaking ties by larger column first, and brings
	 * them to front in that order. Views lower on the screen therefore draw over those above them.
	 */
	final void bringPlayersToFront() {
		List ordered = new LinkedList();
		List allSides = new ArrayList();
		allSides.add(this.homePlayerViews);
		allSides.add(this.awayPlayerViews);

		for (Iterator sideIter = allSides.iterator(); sideIter.hasNext();) {
			List targets = (List) sideIter.next();
			for (int pIdx = 0; pIdx < 5; pIdx++) {
				View slot = (View) targets.get(pIdx);
				int ident = ((Integer) slot.getTag()).intValue();
				// Tag 103 decodes to side 1 and index 3, the row and column of positions.
				int side = ident / 100;
				int index = ident % 100;
				if (ordered.size() != 0) {
					for (int i = 0; i < ordered.size(); i++) {
						int tmpInt = ((Integer) ((View) ordered.get(i)).getTag()).intValue();
						int row = tmpInt / 100;
						int col = tmpInt % 100;
						// Inserts before the first view with a greater row, or with the same row
						// and a smaller column; if none matches by the last entry, the view is
						// appended.
						if (this.positions[row][col][1] > this.positions[side][index][1]) {
							ordered.add(i, slot);
							break;
						}
						if (this.positions[row][col][1] == this.positions[side][index][1] && this.positions[row][col][0] < this.positions[side][index][0]) {
							ordered.add(i, slot);
							break;
						}
						if (i == ordered.size() - 1) {
							ordered.add(ordered.size(), slot);
							break;
						}
					}
				} else {
					ordered.add(slot);
				}
			}
		}

		for (Iterator zIter = ordered.iterator(); zIter.hasNext();) {
			((View) zIter.next()).bringToFront();
		}
	}

	/**
	 * Hides the free ball, stops its animation and posts a RemoveViewTask.
	 */
	final void hideBall() {
		ViewUtils.hide(this.ballView);
		this.ballView.clearAnimation();
		this.uiHandler.post(new RemoveViewTask(this));
	}

	/**
	 * Shows the free ball with any leftover animation cleared, adding it to the score layer only
	 * the first time.
	 */
	final void showBall() {
		ViewUtils.show(this.ballView);
		this.ballView.clearAnimation();
		if (this.ballView.getParent() == null) {
			this.scoreLayer.addView(this.ballView, this.ballLayoutParams);
		}
	}

	/**
	 * 150 ms fade to 60% combined with a rise of 100 scaled units from the edge anchor, shifted 40
	 * units left when home attacks. fadeListener sits on the move part.
	 */
	private AnimationSet createFlyAnimation() {
		AnimationSet animSet = new AnimationSet(false);
		Animation fadeAlpha = new AlphaAnimation(1.0F, 0.6F);
		fadeAlpha.setDuration(150L);
		Point pt = FieldGeometry.edgeAnchor(this.isAttacking ? 0 : 1);
		int dx = (int) (this.isAttacking ? 40.0F * GameConfig.scale240 : 0.0F);
		Animation move = new TranslateAnimation(pt.x - dx, pt.x - dx, pt.y, pt.y - 100.0F * GameConfig.scale240);
		move.setDuration(150L);
		move.setAnimationListener(this.fadeListener);
		animSet.addAnimation(fadeAlpha);
		animSet.addAnimation(move);
		return animSet;
	}

	/**
	 * Builds the result entries: each event row with charm above 0 becomes a MatchTeamInfo. A row
	 * past the squad slots is attributed to the captain, and the score comes from the side's round
	 * value.
	 */
	private void buildResults() {
		for (int t = 0; t < this.scopes.length; t++) {
			Attributes[] events = this.scopes[t].getEvents();
			for (int e = 0; e < events.length; e++) {
				if (events[e].getCharm() > 0) {
					if (t == 0) {
						Contribution slot = e < this.homeTeam.getSlots().size() ? (Contribution) this.homeTeam.getSlots().get(e) : this.homeTeam.getCaptain();
						MatchTeamInfo mt = new MatchTeamInfo();
						mt.setContribution(slot);
						mt.setAttributes(events[e]);
						mt.setTeamName(this.homeTeam.getCustomName());
						mt.setScore((int) this.scopes[t].getRound());
						this.resultList.add(mt);
					} else {
						MatchTeamInfo mt = new MatchTeamInfo();
						// Away entries also copy hit, miss, kill and death counts and rank from
						// the record's notes, using the same row index.
						List stats = this.matchData.getNotes();
						Tally tally = new Tally();
						if (stats != null) {
							StatInfo s = (StatInfo) stats.get(e);
							if (s != null) {
								tally.setHits(s.getValue());
								tally.setMisses(s.getBonus());
								tally.setKills(s.getMinValue());
								tally.setDeaths(s.getMaxValue());
								mt.setRank(s.getId());
							}
						}
						mt.setTally(tally);
						mt.setContribution(e < this.awayTeam.getSlots().size() ? (Contribution) this.awayTeam.getSlots().get(e) : this.awayTeam.getCaptain());
						mt.setAttributes(events[e]);
						mt.setTeamName(this.awayTeam.getCustomName());
						mt.setScore((int) this.scopes[t].getRound());
						this.resultList.add(mt);
					}
				}
			}
		}
	}

	/**
	 * Creates the poll task now and posts a StartPollTimerTask one second later.
	 */
	final void startTimer() {
		this.aiTask = new FightingPollTimerTask(this);
		this.handler.postDelayed(new StartPollTimerTask(this), 1000L);
	}

	/**
	 * Places and shows the shoot effect over the ball owner. The left edge is the cell point plus
	 * 25 scaled units minus half the effect width (60 for type 0), and the bottom edge sits 60
	 * scaled units below the cell point.
	 */
	static void showShootEffect(FightingWindow window) {
		int side = window.isAttacking ? 0 : 1;
		window.effectView.setImageDrawable(window.controller.getDrawable(window.effectFrames[window.effectType][window.effectFrame]));
		Point point = FieldGeometry.cellPoint(window.positions[side][window.ballOwner][0], window.positions[side][window.ballOwner][1]);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = (int) (point.x + 25.0F * GameConfig.scale240 - window.effectSizes[window.effectType][0] / 2);
		params.topMargin = (int) (point.y + 60.0F * GameConfig.scale240 - window.effectSizes[window.effectType][1]);
		window.effectView.setLayoutParams(params);
		ViewUtils.show(window.effectView);
		// startNextAttack empties effectLayer each attack, so the effect view has no parent when
		// it is added here.
		window.effectLayer.addView(window.effectView);
		// State 2 stops runAiStep while the frames play; the first frame task is posted at once.
		window.animState = 2;
		window.uiHandler.post(new ShootEffectFrameTask(window));
	}

	static void removeScoreText(FightingWindow window) {
		if (window.scoreText.getParent() != null) {
			window.scoreTotalLayer.removeView(window.scoreText);
		}
	}

	/**
	 * Slides from the score pop position, which is the edge anchor shifted 40 and 100 scaled
	 * units, to the screen position of the attacking side's score label over 600 ms.
	 */
	public final Animation getSlideOutAnimation() {
		Point pt = FieldGeometry.edgeAnchor(this.isAttacking ? 0 : 1);
		int dx = (int) (this.isAttacking ? 40.0F * GameConfig.scale240 : 0.0F);
		int dy = (int) (100.0F * GameConfig.scale240);
		pt.x -= dx;
		pt.y -= dy;
		int[] pos = new int[2];
		this.rootView.findViewById(this.isAttacking ? R.id.score_left : R.id.score_right).getLocationOnScreen(pos);
		Animation exitAnim = new TranslateAnimation(pt.x, pos[0], pt.y, pos[1]);
		exitAnim.setDuration(600L);
		exitAnim.setAnimationListener(this.exitListener);
		return exitAnim;
	}

	/**
	 * Stores the squads, record and match type, and takes the states from the record before doOpen
	 * is called and the timer is started. Background music is paused and the ambient sound
	 * restarted.
	 */
	public final void setupMatch(Squad homeTeam, Squad awayTeam, MatchRecord mData, short matchType) {
		ViewUtils.hide(this.controller.findViewById(R.id.guide));
		this.homeTeam = homeTeam;
		this.awayTeam = awayTeam;
		this.matchData = mData;
		this.matchType = matchType;
		this.scopes = this.matchData.getStates();
		doOpen();
		startTimer();

		if (DeviceCache.isBackgroundMusicOn()) {
			SoundManager.pauseMusic();
			SoundManager.restartAmbient();
		}
	}

	/**
	 * Marks the match finished and cancels the timer if one exists. A non-zero phase routes
	 * through a ByteListLoadTask while syncing or through a MomentDialog otherwise; phase 0 shows
	 * the result dialog with the entries from buildResults.
	 */
	public final void finishMatch() {
		this.finished = true;
		if (this.aiTimer != null) {
			this.aiTimer.cancel();
		}
		if (this.matchData.getPhase() != 0) {
			if (GameState.syncing) {
				new ByteListLoadTask(new FightingResultShowCallback(this), (byte) 0).start2();
			} else {
				MomentDialog alert = new MomentDialog();
				alert.startMoment(this.matchData.getPhase(), new ByteResultShowCallback(this));
			}
		} else {
			((FightResultDialog) this.controller.getFightingResultAlert()).showResult(this.resultList, new GoBackCallback(this), (byte) 0, this.matchData.getPlayers());
		}
	}

	/**
	 * Restores music, removes the window content and shows the guide view again for grades below
	 * 5.
	 */
	@Override
	protected final void destory() {
		if (DeviceCache.isBackgroundMusicOn()) {
			SoundManager.resumeMusic();
			SoundManager.pauseAmbientLoop();
		}

		this.controller.removeContent(this.rootView);
		this.controller.isKey(false);
		System.gc();
		PlayerProfile player = GameState.client;
		if (GameState.playerData.getGrade() < 5) {
			ViewUtils.show(this.controller.findViewById(R.id.guide));
		}
	}

	@Override
	protected final View getPopupView() {
		return this.rootView;
	}

	@Override
	protected final void openPlay() {
	}

	/**
	 * Stops any alert text animation before the base class hides the window.
	 */
	@Override
	public final void hideUI() {
		if (this.alertText != null) {
			this.alertText.clearAnimation();
		}
		super.hideUI();
	}

	/**
	 * Adds the content, picks the court art for match types 1 to 5 (other types set none), fills
	 * team names and side labels, then resets all per-match state.
	 */
	@Override
	protected final void init() {
		this.controller.addContent(this.rootView);
		switch (this.matchType) {
		case 1:
			new TagDrawableTarget("match_court_career", "match_court_career", this.rootView);
			break;
		case 2:
			new TagDrawableTarget("match_court_arena", "match_court_career", this.rootView);
			break;
		case 3:
			new TagDrawableTarget("match_court_bounty", "match_court_career", this.rootView);
			break;
		case 4:
			new TagDrawableTarget("match_court_poach", "match_court_career", this.rootView);
			break;
		case 5:
			new TagDrawableTarget("match_court_boss", "match_court_career", this.rootView);
		}

		new ImageViewTarget(this.homeTeam.getIconName(), "player_icon_00001", (ImageView) this.rootView.findViewById(R.id.team_logo_left));
		new ImageViewTarget(this.awayTeam.getIconName(), "player_icon_00001", (ImageView) this.rootView.findViewById(R.id.team_logo_right));

		ViewUtils.setTextById(this.rootView, R.id.team_name_left, this.homeTeam.getCustomName());
		ViewUtils.setTextById(this.rootView, R.id.team_name_right, this.awayTeam.getCustomName());
		ViewUtils.setTextById(this.rootView, R.id.attack_scope_left, "攻 " + this.scopes[0].getAwayScore() + "-" + this.scopes[0].getHomeScore());
		ViewUtils.setTextById(this.rootView, R.id.defense_scope_left, "防 " + this.scopes[0].getAwayFouls() + "-" + this.scopes[0].getHomeFouls());
		ViewUtils.setTextById(this.rootView, R.id.attack_scope_right, "攻 " + this.scopes[1].getAwayScore() + "-" + this.scopes[1].getHomeScore());
		ViewUtils.setTextById(this.rootView, R.id.defense_scope_right, "防 " + this.scopes[1].getAwayFouls() + "-" + this.scopes[1].getHomeFouls());

		this.homeScore = 0;
		this.awayScore = 0;
		this.animState = 0;
		this.attackStage = 0;
		this.ballHolder = 0;
		this.shotReady = false;
		this.passDone = false;
		this.effectFrame = 0;

		// Six seconds of countdown before skipping is allowed, unless updateSkipCountdown clears
		// it for tiered players.
		this.skipCountdown = 6;
		this.skipButton.setClickable(false);

		buildResults();

		this.animViews.clear();
		// Home attacks first and player 4 starts with the ball; startNextAttack flips isAttacking
		// before each later attack.
		this.isAttacking = true;
		this.ballOwner = 4;
		this.passFrom = -1;
		this.passTo = -1;
		this.leftActive = new int[5];
		this.rightActive = new int[5];
		for (int i = 0; i < 5; i++) {
			this.leftActive[i] = 1;
			this.rightActive[i] = 1;
		}
		// Grid of 20 columns by 10 rows, matching the clamping to 19 and 9 in runAiStep; it must
		// exist before fillOccupancy.
		int[] dims = { 20, 10 };
		this.occupied = (int[][]) Array.newInstance(Integer.TYPE, dims);

		fillOccupancy();
		buildPlayers();

		// Listeners are created after buildPlayers, before any animation that uses them starts.
		this.moveListener = new PreludeAnimationListener(this);
		this.passListener = new AnimEndRefreshListener(this);
		this.fadeListener = new AnimEndHandoffListener(this);
		this.exitListener = new RoundAnimListener(this);
		this.scoreAnimListener = new TextAnimListener(this);

		this.ballDribbleView = new ImageView(this.controller.getUIContext());
		// The dribble drawable is an animation and is started once here; attaching and detaching
		// only moves the view.
		this.ballDribbleView.setBackgroundDrawable(this.controller.getDrawable(R.drawable.anim_ball_dribble));
		((AnimationDrawable) this.ballDribbleView.getBackground()).start();
		attachBall((FrameLayout) this.homePlayerViews.get(this.ballOwner));

		this.ballView = new ImageView(this.controller.getUIContext());
		this.ballView.setImageDrawable(this.controller.getDrawable(R.drawable.ball));
		this.ballLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		this.effectView = new ImageView(this.controller.getUIContext());
		// effectType and effectFrame are 0 here, so the effect view starts on the first frame of
		// effect row 0.
		this.effectView.setImageDrawable(this.controller.getDrawable(this.effectFrames[this.effectType][this.effectFrame]));

		this.scoreText = new TextView(this.controller.getUIContext());
		this.scoreText.setSingleLine(true);

		this.scoreIcon = new ImageView(this.controller.getUIContext());
		this.scoreLayer.addView(this.scoreIcon, this.matchLayoutParams);

		this.leftScoreText.setText(this.homeScore + "");
		this.rightScoreText.setText(this.awayScore + "");

		updateSkipCountdown();
	}

	/**
	 * Only the skip button acts here, and the finished flag makes a second tap or a tap after the
	 * match ended do nothing.
	 */
	@Override
	public final void onClick(View v) {
		if ((v.getId() == R.id.ly_match_skip) && (!this.finished)) {
			this.finished = true;
			finishMatch();
		}
	}
}
