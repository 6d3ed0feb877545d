/*
 * Hosts the cocos2d-x game and wires several ad, analytics and purchase SDKs into the activity
 * lifecycle. onCreate starts the SDKs and begins loading an AdMob interstitial. If the device
 * reports OpenGL ES 2.0, it also builds a stacked MoPub/AdMob banner pair under the root content
 * view; otherwise the activity finishes. Game code reaches the activity through the
 * GameHandlerInterface methods, registered with PubShareService, and UI changes are posted through
 * mHandler. Chartboost, Unity Ads and reward-download callbacks report results back to the game
 * through PubShareService.
 */
package com.tp.android.sheronewborn;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.cocos2d.diguo.template.Constants;
import com.cocos2d.diguo.template.DDJni;
import com.cocos2d.diguo.template.GGIAPObserver;
import com.cocos2d.diguo.template.GameHandlerInterface;
import com.cocos2d.diguo.template.PubShareService;
import com.flurry.android.FlurryAgent;
import com.g6677.spread.SpreadApi;
import com.g6677.spread.SpreadRewardUnlockInterface;
import com.g6677.spread.data.GSpreadRewardDownloadDO;
import com.g6677.spread.util.AnalyticsSupport;
import com.google.ads.mediation.MCAdMobPlugin;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MaternityDoctor extends Cocos2dxActivity implements GameHandlerInterface, SpreadRewardUnlockInterface, IUnityAdsListener {
	static {
		// Loads the native game code when the class is first initialized, before any native method
		// such as nativePhotoIsPickedWithPath can be called.
		System.loadLibrary("game");
	}
	
	/**
	 * Built in the constructor, so it is bound to the looper of the thread that constructs the
	 * activity. Layout changes, delayed banner swaps, startup alerts and game-requested Runnables
	 * are posted through it.
	 */
	public Handler mHandler;
	AdView adView;
	MoPubView imbanner;
	public static final int REQUEST_SELECT_PHOTO = 1;
	RelativeLayout imParentLayout;
	/**
	 * Time of the last onPause. onResume compares against it to measure how long the app was in
	 * the background. It is set at construction so it holds a value before the first pause.
	 */
	long prevTime = System.currentTimeMillis();
	private int addPoint = 0;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * False until the first onResume. That call sets it and runs the one-time Spread startup
	 * instead of the return-from-background path.
	 */
	private boolean hasResumed = false;
	/**
	 * True while the MoPub banner is shown. The delayed swap in showInmobi fires only if it is
	 * still true, so hiding the banner within the 2 seconds cancels the swap.
	 */
	private boolean shouldDisplayAD = false;

	private InterstitialAd interstitial;
	
	public MaternityDoctor()
	{
		super();
		mHandler = new Handler();
		
	}


	protected void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);

		// Registers this activity as the game handler before the other setup, so that
		// PubShareService calls into the ad and layout methods below.
		PubShareService.getInstance().setGameHandler(this);
        initChartBoost();
        initStickee();

		UnityAds.init(this, "YOUR_UNITY_ADS_GAME_ID", this);

		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", false);
		// Starts loading the first AdMob interstitial so that showAdmobInterstritial can have one
		// ready later.
		cacheADInterstritial();
		AppLovinSdk.initializeSdk(this);
		// The banner views are built only when GLES 2.0 is available. Without it the activity
		// finishes and adView stays null, which onDestroy checks before destroying the banners.
		if(detectOpenGLES20())
		{
			loadAD();
			DDJni.removeAD();
			
		}
		else
		{
			Log.d("activity", "don't support gles2.0");
			finish();
		}
        
	}

	@Override
	public void loadAd(FrameLayout framelayoutBannerAD) {
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);

		FrameLayout.LayoutParams frameParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout adParentLayout = new RelativeLayout(this);
		adParentLayout.setLayoutParams(frameParam);
		framelayoutBannerAD.addView(adParentLayout);

		RelativeLayout.LayoutParams parentParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		parentParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		parentParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		adView.setLayoutParams(parentParam);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		

        imbanner = new MoPubView(this);
        imbanner.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID"); 
        imbanner.loadAd();
        // Auto refresh lets the MoPub view reload its banner by itself; the destroy call in
        // onDestroy ends that.
        imbanner.setAutorefreshEnabled(true);
        
        //in dp
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics()); 
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()); 

        imParentLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams imParentParam = new RelativeLayout.LayoutParams(width, height);
        imParentParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        imParentParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imParentLayout.setLayoutParams(imParentParam);
        
        adParentLayout.addView(imParentLayout);
        
        // Add order decides stacking: the AdMob view is added last, so where both are visible it
        // draws above the MoPub view.
        imParentLayout.addView(imbanner);
        imParentLayout.addView(adView); 
	}
	

	/**
	 * Requests an RGB565 color buffer with no alpha, a 16-bit depth buffer and an 8-bit stencil
	 * buffer for the cocos2d-x surface.
	 */
	public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    	return glSurfaceView;
    }
    
    private boolean detectOpenGLES20() {
        ActivityManager am =
            (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 means 2.0 and
        // any later version compares greater.
        return (info.reqGlEsVersion >= 0x20000);
    }
    
    private void loadAD()
    {
    	// Attaches the banners under the activity's root content view.
    	loadAd(findViewById(android.R.id.content));
    }

    @Override
    public void setADLayoutUp(boolean isUp)
    {
    	// Both banners get the same params object, so they always move together. The change is
    	// posted to the UI thread, so game code may call this from any thread.
    	//in dp
        final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics()); 
        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()); 
        final Runnable adR = new Runnable()
		{
		    public void run() 
		    {
                
		    	// A fresh params object is built on each call and replaces the top-right rules set
		    	// in loadAd. isUp chooses between top and bottom alignment, and right alignment is
		    	// kept in both cases.
		    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                
                if(isUp)
                {
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                else
                {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                
                adView.setLayoutParams(params);
                imbanner.setLayoutParams(params);
		    }
		};
		mHandler.post(adR);

    }
    
    

    @Override
	protected void onPause() 
	{
		super.onPause();
		startAppAd.onPause();
		// Records when the app went to the background; onResume measures the absence from this
		// moment.
		prevTime = System.currentTimeMillis();

	}

	@Override
	protected void onResume()
	{
		super.onResume();

		startAppAd.onResume();
		// Unity Ads is pointed at this activity again on every resume.
		UnityAds.changeActivity(this);

		long currentTime = System.currentTimeMillis();

		if(!hasResumed)
		{
			hasResumed = true;

			// On the first resume, the Spread startup and alerts are posted to the handler, so
			// they run after onResume has returned.
			final Runnable adR = new Runnable()
			{
				public void run()
				{
					SpreadApi.startSpread(MaternityDoctor.this);
					SpreadApi.showUpdateAlert();
					SpreadApi.showNormalAlert("YOUR_GA_TRACKING_ID", "YOUR_GA_SECONDARY_TRACKING_ID");
					SpreadApi.getInstance().sendRewardDownloadSuccessRequest();
				}
			};
			
			mHandler.post(adR);
		}
		else
		{
			// Every later resume resends the reward-download request. For example, a pause at 10
			// 000 ms and a resume at 45 000 ms give a 35 000 ms gap, so the alert below is shown
			// again, while a 25 000 ms gap skips it.
			SpreadApi.getInstance().sendRewardDownloadSuccessRequest();
			
			// show the alert again only after at least 30 seconds in the background
			if(currentTime - prevTime >= 30 * 1000)
			{
				SpreadApi.showNormalAlertAgain(this);
			}
		}
	}

	@Override
	protected void onStart() 
	{
		super.onStart();
		
		// The Amazon purchase observer is registered on every start, but only in builds whose
		// store code is Amazon.
		if (Constants.STORE_CODE == Constants.STORE_AMAZON) {
            PurchasingManager.registerObserver(new GGIAPObserver(this));
        }

        FlurryAgent.setCatalogIntentName("com.tp.android.sheronewborn.Flurry");
        FlurryAgent.enableAppCircle();
        // The Flurry session opened here is closed in onStop, so each visible period forms one
        // session.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    	
        Chartboost.onStart(this);
    	
        // Each Chartboost location is cached only when nothing is cached there yet, so repeated
        // starts do not request it again.
        if (!Chartboost.hasInterstitial("Game Screen")) {
            Chartboost.cacheInterstitial("Game Screen");
        }
        
        if (!Chartboost.hasInterstitial("Game Over")) {
            Chartboost.cacheInterstitial("Game Over");
        }
        
        if (!Chartboost.hasMoreApps("Game Screen")) {
            Chartboost.cacheMoreApps("Game Screen");
        }
        

        // The tracker is fetched with the same two IDs here and in onStop, and its session
        // brackets the visible period the same way Flurry's does.
        AnalyticsSupport stickydroidTracker = AnalyticsSupport.getInstance(this, "YOUR_GA_TRACKING_ID", "YOUR_GA_SECONDARY_TRACKING_ID");
    	stickydroidTracker.onStartSession();
	}


    @Override
	protected void onDestroy()
	{
		// Stops the banners' refresh so that they let the activity go.
		if (adView != null) {
			adView.destroy();
			imbanner.destroy();
		}
		super.onDestroy();
	}

    @Override
	protected void onStop() 
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
		Chartboost.onStop(this);
		
        AnalyticsSupport stickydroidTracker = AnalyticsSupport.getInstance(this, "YOUR_GA_TRACKING_ID", "YOUR_GA_SECONDARY_TRACKING_ID");
        stickydroidTracker.onEndSession();

    }
    
    @Override
    public void onBackPressed() {       
    	// The activity's default back handling runs only when Chartboost reports that it did not
    	// consume the press.
    	if (!Chartboost.onBackPressed()) {
    		super.onBackPressed();
    	}
    }
    
    private native void nativePhotoIsPickedWithPath(String localPath);

    @Override
    public void purchaseItemWithPuchaseID(String puchaseID) {
    }

	@Override
	public void loadHandlerPostMethod(Runnable r) 
	{
		// Lets game code run a Runnable on the handler's thread.
		mHandler.post(r);
	}
	


	/**
	 * Starts Chartboost with the app credentials, then installs a delegate and calls onCreate. The
	 * delegate re-caches a location after each interstitial or more-apps dismissal, and after each
	 * rewarded video display, so the next request finds something ready.
	 */
	private void initChartBoost() {
        final String appId = "YOUR_CHARTBOOST_APP_ID";
        final String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        Chartboost.startWithAppId(this, appId, appSignature);
  	 
    	ChartboostDelegate cbDelegate = new ChartboostDelegate()
    	{
    		
            @Override
            public void didDisplayInterstitial(String location) {
                super.didDisplayInterstitial(location);
                
                // Each shown Chartboost interstitial is logged as a CB_Impression event.
                DDJni.logFlurryEvent("CB_Impression");
            }
            
            @Override
            public void didCacheInterstitial(String location) {
                super.didCacheInterstitial(location);
            }
            
            @Override
            public void didDismissInterstitial(String location) {
                super.didDismissInterstitial(location);
                Chartboost.cacheInterstitial(location);
            }

            @Override
            public void didClickMoreApps(String location) {
                super.didClickMoreApps(location);
            }
            
            @Override
            public void didCacheMoreApps(String location) {
                super.didCacheMoreApps(location);
            }
            
            @Override
            public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
                super.didFailToLoadMoreApps(location, error);
            }
            
            @Override
            public void didDismissMoreApps(String location) {
                super.didDismissMoreApps(location);
                Chartboost.cacheMoreApps(location);
            }
            
            @Override
            public void didCacheRewardedVideo(String location){
            	// A cached rewarded video is announced to the game, and the matching
            	// removeWarnVideo call runs once a video is displayed.
            	PubShareService.getInstance().showWarnVideo();

            }
            
            @Override
        	public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
        		super.didFailToLoadRewardedVideo(location, error);
        	}

            @Override
            public void didDismissRewardedVideo(String location) {
    			super.didDismissRewardedVideo(location);
    		}

    		@Override
    		public void didCloseRewardedVideo(String location) {
    			super.didCloseRewardedVideo(location);
    		}

    		@Override
    		public void didClickRewardedVideo(String location) {
             	super.didClickRewardedVideo(location);

    		}

    		@Override
            public void didCompleteRewardedVideo(String location, int reward)
            {
            	super.didCompleteRewardedVideo(location, reward);
            	
                // Completion of a Chartboost rewarded video, with any reward amount, is passed on
                // to the game through PubShareService.
                PubShareService.getInstance().didCompleteVideo();

            }

    	    @Override
    	    public void didDisplayRewardedVideo(String location) {
                super.didDisplayRewardedVideo(location);

    	        Chartboost.cacheRewardedVideo(location); // cache another video to get ready
    	        PubShareService.getInstance().removeWarnVideo();
    	    }

        };
        
        Chartboost.setDelegate(cbDelegate);

        Chartboost.onCreate(this);
    }
    
    @Override
    public void showInmobi(boolean show) {
    	if(show)
    	{
    		shouldDisplayAD = true;
    		imbanner.setVisibility(View.VISIBLE);
    		
    		runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                	// requestLayout runs on the UI thread so that the banner is laid out again
                	// after the visibility change.
                	imbanner.requestLayout();
                }
            });

    		// after 2 seconds switch from the MoPub banner to the AdMob banner
    		final Runnable adR = new Runnable()
    	      {
    	          public void run() 
    	          {
    	        	  if(shouldDisplayAD)
    	        	  {
    	        		  // The swap calls showInmobi(false), which clears shouldDisplayAD. A
    	        		  // second pending Runnable from an earlier show call therefore finds the
    	        		  // flag false and does nothing.
    	        		  showInmobi(false);
    	        		  showAD(true);
    	        	  }
    	          }
    	      };
    		
    		mHandler.postDelayed(adR, 2000);
    		
    		
    	}
    	else
    	{
    		shouldDisplayAD = false;
    		imbanner.setVisibility(View.INVISIBLE);
    	}
    	
    }
    
	@Override
	public void showAD(boolean show) {
    	if(show)
    	{
    		adView.setVisibility(View.VISIBLE);
    		
    		runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                	adView.requestLayout();
                }
            });
    	}
    	else
    	{
    		adView.setVisibility(View.INVISIBLE);
    	}
	}
	
    public void rewardUnlockSuccess(String unlockKey, String unlockType) {
    }
    
    /**
     * 奖励信息的处理结果
     */
    public void didReceiveRewardResponse(GSpreadRewardDownloadDO rewardDO) {
    	// A null rewardDO is reported as a failure. Otherwise the small icon URL and the normal
    	// DO's name, address, ID and local URL are forwarded to the game.
    	if(rewardDO != null)
    	{
    		PubShareService.getInstance().didReceiveRewardResponse(true, rewardDO.getSmallIconUrl(), rewardDO.getNormalDO().getAppName(), rewardDO.getNormalDO().getAppAddress(), rewardDO.getNormalDO().getAppID(), rewardDO.getNormalDO().getAppLocalUrl());
    	}
    	else
    	{
    		PubShareService.getInstance().didFailToReceiveRewardResponse();
    	}
    	
	}

    /**
     * Creates a new InterstitialAd on each call and starts loading it. Because closing an ad calls
     * this method again, a fresh load begins after every close.
     */
    public void cacheAdmobInterstritial(){
    	interstitial = new InterstitialAd(this);
    	interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
    	
    	interstitial.setAdListener(new AdListener() {
    		@Override
    		public void onAdClosed() {
    			cacheAdmobInterstritial();
    		}
    		
    		@Override
    		public void onAdOpened() {
    			super.onAdOpened();
    			// Each opened AdMob interstitial is logged as an Admob_Full_Impression event.
    			DDJni.logFlurryEvent("Admob_Full_Impression");
    		}
    		
    	});

    	// Begin loading your interstitial.
    	
        AdRequest adRequest = new AdRequest.Builder().build();
    	interstitial.loadAd(adRequest);

    }
    
    /**
     * Requests caching for every Chartboost location used in this class, including the rewarded
     * video, without checking what is already cached.
     */
    public void cacheChartboost()
    {
    	Chartboost.cacheInterstitial("Game Screen");
    	Chartboost.cacheInterstitial("Game Over");
        Chartboost.cacheMoreApps("Game Screen");
        Chartboost.cacheRewardedVideo("Game Screen");
    }
    
	public void showAdmobInterstritial()
	{
	    // Shows the AdMob ad if it has finished loading. Otherwise it falls back to a cached
	    // Chartboost Game Over interstitial and starts a new AdMob load. If neither network is
	    // ready, nothing is shown.
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	    else
	    {
	        if(Chartboost.hasInterstitial("Game Over"))
	        {
	            DDJni.logFlurryEvent("CB_Request");
	        	Chartboost.showInterstitial("Game Over");   			
	        }	        
	        
	    	cacheADInterstritial();
	    }
	}

    public void showChartboost()
    {
        // Prefers a cached Chartboost Game Over interstitial and falls back to AdMob. A new Game
        // Over interstitial is requested afterwards on both paths. The fallback cannot loop back
        // here, because showAdmobInterstritial never calls showChartboost.
        if(Chartboost.hasInterstitial("Game Over"))
        {
            DDJni.logFlurryEvent("CB_Request");
    		Chartboost.showInterstitial("Game Over");   			
    	}
    	else
    	{
    		showAdmobInterstritial();
    	}
        
        Chartboost.cacheInterstitial("Game Over");
    }
    
    public void cacheADInterstritial()
    {
    	// Interstitial caching through this entry point loads only the AdMob ad.
    	cacheAdmobInterstritial();
    }
	
    @Override
	public void loadADInterstritial() 
	{
    	// Picks a network with equal odds. A random value below 0.5, such as 0.3, tries Chartboost
    	// first; any other value, such as 0.7, logs a request and tries AdMob first. Each path
    	// falls back to the other network.
    	if(Math.random() < 0.5)
    		showChartboost();
    	else
        {
            DDJni.logFlurryEvent("Admob_Full_Request");
    		showAdmobInterstritial();
        }
    }
	
	
    public void initStickee()
    {
        // MobileCore is initialized through its AdMob plugin for interstitial and Stickeez units,
        // with debug logging.
        MCAdMobPlugin.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG,  MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);
    }


	@Override
	public void onFetchCompleted() {
		
	}


	@Override
	public void onFetchFailed() {
		
	}


	@Override
	public void onHide() {
		
	}


	@Override
	public void onShow() {
		
	}


	@Override
	public void onVideoCompleted(String itemKey, boolean skipped) 
	{
		// Only a video watched to the end earns the reward.
		if (!skipped) {
			// The completed Unity Ads video is reported to the game through PubShareService.
			PubShareService.getInstance().onUnityAdsVideoCompleted();
		}
	}


	@Override
	public void onVideoStarted() {
		
	}

}
