/*
 * Wraps the Baidu ads SDK behind static state for a banner, an interstitial and an offer wall with
 * points. An interstitial request either shows a ready ad at once or starts a background poller.
 * On every fourth 500 ms tick the poller posts the activity to insertHandler, whose handleMessage
 * calls tryShowInsertAd to show the ad or reload it. Points reach the cached points field only
 * through the listener that initWall registers. Both handlers are built in the static initializer
 * with the no-argument Handler constructor, so the class must first be loaded on a thread that has
 * a Looper.
 */
package com.bririzo.helper.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.baidu.mobads.VideoAdView;
import com.baidu.mobads.appoffers.OffersManager;
import com.baidu.mobads.appoffers.PointsUpdateListener;

import org.json.JSONObject;

public final class AdManager {
	/**
	 * Set true by showInsertAd when it gets a null activity, and cleared at the start of every
	 * call.
	 */
	public static boolean activityMissing;
	private static int adType;
	private static AdView bannerAd;
	/**
	 * Target for bannerHandler's what-0 message; once quit nulls it, that message adds nothing.
	 */
	static ViewGroup bannerContainer;

	/**
	 * Adds bannerAd to bannerContainer on a message with what 0, but only while both are non-null.
	 */
	@SuppressLint({ "HandlerLeak" })
	static Handler bannerHandler;
	public static boolean ready;
	/**
	 * Last balance handed to the listener from initWall; it stays 0 until that listener first
	 * fires.
	 */
	static int points;
	public static boolean offerReady;
	public static boolean debugMode;
	public static boolean insertShowing;

	public static boolean isReady() {
		return ready;
	}

	/**
	 * The click handler is attached either way.
	 */
	public static void setWallView(final boolean visible,
			View wallView, final Activity activity) {
		Log.d(logTag, "setWallView");
		if (visible) {
			wallView.setVisibility(View.VISIBLE);
		} else {

			wallView.setVisibility(View.GONE);
		}

		wallView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				AdManager.showOffers(activity);
			}
		});
	}

	public static void showOffers(Context context) {
		Log.d(logTag, "show offers");

		if ("YOUR_OFFERS_PLACE_ID".equals("")) {
			OffersManager.showOffers(context);
		} else {
			OffersManager.showOffersWithPlaceId(context, "YOUR_OFFERS_PLACE_ID");
		}
	}

	/**
	 * Nulls each ad field so the next show or init call builds a new object, and stops the poller.
	 */
	public static void quit() {
		Log.d(logTag, "quit");
		if (interstitialAd != null) {
			interstitialAd.destroy();
			interstitialAd = null;
		}
		if (bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
		}
		if (bannerContainer != null) {
			bannerContainer = null;
		}
		if (videoAd != null) {
			videoAd.destroyDrawingCache();
			videoAd = null;
		}
		insertPending = false;
	}

	/**
	 * The value returned by OffersManager.getPoints is discarded, so this returns the cached
	 * balance; a newer count appears only after the initWall listener fires.
	 */
	public static int getPoints(Context context) {
		Log.d(logTag, "get points:");
		OffersManager.getPoints(context);
		return points;
	}

	/**
	 * Asks the SDK to take one point and returns true whatever the balance was; the cached points
	 * change only when the listener reports back.
	 */
	public static boolean useOffers(Context context) {
		Log.d(logTag, "sub points:");
		OffersManager.subPoints(context, 1);
		
		return true;
	}

	/**
	 * Created lazily by showInsertAd, then read by the poller thread, by tryShowInsertAd through
	 * the handler, and by quit.
	 */
	static InterstitialAd interstitialAd;
	static String logTag;
	@SuppressLint("HandlerLeak")
	private static Handler insertHandler;
	/**
	 * Volatile so that a running poller sees when a later showInsertAd call has replaced it, and
	 * leaves its loop.
	 */
	private static volatile Thread insertPoller;
	/**
	 * Loop flag for the poller, cleared by onAdFailed, by the poller once the ad is ready, by
	 * quit, or by an interrupted sleep.
	 */
	public static volatile boolean insertPending;
	public static boolean debug;
	public static boolean loaded;

	/**
	 * Resets the flags on every call; a new poller replaces an earlier one, which stops at its next
	 * loop test. A null activity only sets activityMissing.
	 */
	public static void showInsertAd(final Activity activity) {
		try {
			Log.d(logTag, "showInsertAD");
			insertShowing = false;
			activityMissing = false;
			insertPending = false;
			if (activity == null) {
				Log.d(logTag, "act is null.");
				activityMissing = true;
				return;
			}
			// Builds the interstitial at most once and starts loading it. If no ad is built, the
			// poller below still starts, and each of its ticks only logs in tryShowInsertAd.
			if (interstitialAd == null) {
				Log.d(logTag, "interAd is null then init insert ad.");

				Log.d(logTag, "initInsertAD");
				if ("YOUR_INTERSTITIAL_AD_ID".equals("")) {
					Log.d(logTag, "ad unit is empty");
				} else {
					interstitialAd = new InterstitialAd(activity,
							"YOUR_INTERSTITIAL_AD_ID");
					interstitialAd.setListener(new InterstitialAdListener() {
						public void onAdClick(InterstitialAd ad) {
							Log.d(AdManager.logTag, "onAdClick");
						}

						public void onAdDismissed() {
							Log.d(AdManager.logTag, "onAdDismissed");
						}

						public void onAdFailed(String reason) {
							Log.d(AdManager.logTag, "onAdFailed:" + reason);
							// Clearing the flag ends the poller loop at its next test, so a failed
							// load stops the retries.
							AdManager.insertPending = false;
						}

						public void onAdPresent() {
							Log.d(AdManager.logTag, "onAdPresent");
						}

						public void onAdReady(InterstitialAd ad) {
							Log.d(AdManager.logTag, "onAdReady");
						}
					});
					interstitialAd.loadAd();
				}
			}
			// A ready ad is shown at once; any other state hands the work to a new poller thread.
			if ((interstitialAd != null)
					&& (interstitialAd.isAdReady())) {
				Log.d(logTag, "interAd is ready then show ad.");
				interstitialAd.showAd(activity);
			} else {
				insertPending = true;
				insertPoller = new Thread() {
					// The count starts at 1 and rises before each sleep. It first reaches 4 after
					// three sleeps (1.5 s), then 8 after seven sleeps, so the check below runs
					// every 2 s.
					private int retryAdCount = 1;

					public void run() {
						AdManager.adType = 2;

						// polls the interstitial and lets the main thread try to show it
						while (AdManager.insertPending && AdManager.insertPoller == this) {
							this.retryAdCount++;
							try {
								Thread.sleep(500L);
							} catch (InterruptedException e) {
								Log.d(AdManager.logTag, "retry time sleep err.");
								AdManager.insertPending = false;
								return;
							}
							if (this.retryAdCount % 4 == 0) {
								Log.d(AdManager.logTag, "interAd is not ready then check interAd again.");
								// When the ad is ready, the flag ends the loop after this round,
								// but the message is still sent so the handler can show the ad.
								if ((AdManager.interstitialAd != null)
										&& (AdManager.interstitialAd.isAdReady())) {
									AdManager.insertPending = false;
								}
								// The activity rides in obj because the handler needs it for
								// showAd and tests it with instanceof.
								AdManager.insertHandler.sendMessage(
										Message.obtain(AdManager.insertHandler, 0, activity));
							}
						}
					}
				};
				insertPoller.start();
			}
		} catch (Exception e) {
			Log.d(logTag, e.toString());
		}
	}

	/**
	 * Runs on the handler's thread. A missing ad is only logged, an unready ad is loaded again,
	 * and a ready ad is shown on the given activity.
	 */
	private static void tryShowInsertAd(Activity activity) {
		Log.d(logTag, "tryShowInsertAD");
		if (interstitialAd == null) {
			Log.d(logTag, "tryShowInsertAD insertAd id null");
		} else if (!interstitialAd.isAdReady()) {
			Log.d(logTag, "insert ad is not ready");
			interstitialAd.loadAd();
		} else {
			Log.d(logTag, "insert ad is ready");
			interstitialAd.showAd(activity);
		}
	}

	/**
	 * Builds a new banner view on every call, replacing the field without destroying the old one.
	 * The view is attached directly here, not through bannerHandler or bannerContainer.
	 */
	public static void initBannerAd(Activity activity,
			ViewGroup container) {
		Log.d(logTag, "initBannerAD");

		if ("YOUR_BANNER_AD_ID".equals("")) {
			Log.d(logTag, "ad unit is empty");
			return;
		}

		// Keywords are set on the SDK before the banner view is built.
		AdSettings.setKey(new String[] { "baidu", "中 国 " });

		bannerAd = new AdView(activity, "YOUR_BANNER_AD_ID");
		bannerAd.setListener(new AdViewListener() {
			public void onAdClick(JSONObject info) {
				Log.i(AdManager.logTag, "onAdClick " + info.toString());
			}

			public void onAdFailed(String reason) {
				Log.i(AdManager.logTag, "onAdFailed " + reason);
			}

			public void onAdReady(AdView adView) {
				Log.i(AdManager.logTag, "onAdReady " + adView);
			}

			public void onAdShow(JSONObject info) {
				Log.i(AdManager.logTag, "onAdShow " + info.toString());
			}

			public void onAdSwitch() {
				Log.i(AdManager.logTag, "onAdSwitch");
			}

			public void onVideoClickAd() {
				Log.i(AdManager.logTag, "onVideoClickAd");
			}

			public void onVideoDownloadFailed() {
				Log.i(AdManager.logTag, "onVideoDownloadFailed");
			}

			public void onVideoDownloadSuccess() {
				Log.i(AdManager.logTag, "onVideoDownloadSuccess");
			}
		});
		// With a null container, the banner is created and kept in bannerAd but never attached.
		if (container != null) {
			container.addView(bannerAd);
		}
	}

	public static void initWall(Context context) {
		Log.d(logTag, "wall init");

		// This listener is the only code that writes points; getPoints reads what it stored.
		OffersManager.setPointsUpdateListener(context, new PointsUpdateListener() {
			public void onPointsUpdate(int points) {
				AdManager.points = points;
			}
		});
	}

	private static VideoAdView videoAd;
	public static boolean videoPlaying;
	public static boolean rewardGranted;
	static {
		activityMissing = false;
		adType = 1;
		ready = false;
		offerReady = false;
		debugMode = false;
		loaded = false;
		insertShowing = false;
		logTag = "baidu-mssp-AD";
		// Handles the poller's messages on the thread whose Looper it took, and ignores any
		// message whose obj is not an Activity.
		insertHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.obj instanceof Activity) {
					AdManager.tryShowInsertAd((Activity) msg.obj);
				}
			}
		};
		insertPending = false;
		bannerHandler = new Handler() {
			public void handleMessage(Message msg) {

				try {
					if ((msg.what == 0)
							&& (AdManager.bannerAd != null)
							&& (AdManager.bannerContainer != null)) {
						AdManager.bannerContainer.addView(AdManager.bannerAd);
					}
				} catch (Exception e) {
					Log.d(AdManager.logTag, e.toString());
				}
			}
		};
		debug = false;
		videoAd = null;
		videoPlaying = false;
		rewardGranted = false;
	}
}
