/*
 * Hosts the game as a fullscreen activity whose only view is a GL surface, and passes platform
 * events to the rendering side. onCreate builds the save manager first, then the sound manager
 * from a saved option, records in the save data which other listed apps are installed, starts ads
 * and installs the surface last. Back presses and touches are dispatched on main_status (1 to 4,
 * matching the renderer's runners) by reading and writing status fields of runners reached through
 * act_renderer. Leaving a world or boss run writes progress to the save slot chosen by game_file
 * and returns to status 2.
 */
package com.sydario.run.zaratwo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class _main extends Activity
{
    /**
     * Created in onCreate before anything else reads it; the sound manager's constructor and every
     * later step depend on it.
     */
    save_manager  gamesave  	= null;
	sound_manager gamesound		= null;
	
	//for _main_r
	GLSurfaceView					glSurfaceView;
	/**
	 * Neither field is assigned here, yet the back and touch handlers dereference both without
	 * null checks, so they must be set before those handlers run in status 3 or 4 or on an intro
	 * back press.
	 */
	_mainGL								act_GL;
    _main_r							act_renderer;
	
	//utility
	boolean dynamic_ctrl = false;

	//main activity
	int	main_status 		= 1;
	
	//SELECTED GAME FILE
    int game_file 	 		= 2;
    
    //SELECTED LEVEL
    int lvl_play     		= 1;
    
    //ADMOB
	boolean adsRew_loading = false;
	boolean adsRew_ready   = false;
	boolean adsRew_error   = false;
	boolean adsRew_playing = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        //SAVE MANAGER
        gamesave = new save_manager(this);
        // CheckGameData runs before the sound manager is built because the sound-effects option
        // passed to that constructor is read from the save data.
        gamesave.CheckGameData();
        
        //SOUND MANAGER
        gamesound = new sound_manager(this,gamesave.GetOptionPlaySoundFx());
        
        //ANOTHER GAME INSTALLED
        {
        	PackageManager pckManager = getPackageManager();
	        // Each installed-app check stores its result in the save data rather than in this
	        // activity.
	        gamesave.SetCulacchio(_main_r.myutility.isPackageInstalled("com.culacchio_free", pckManager));	    
	        // Which package is checked depends on the country code: "it" checks one package, any
	        // code other than "--" checks another, and "--" skips the check and stores true.
	        if( _main_r.myutility.getUserCountry(this).equals("it"))
	        	gamesave.SetMachiavelli(_main_r.myutility.isPackageInstalled("com.machiavelli",pckManager));
	        else if( !_main_r.myutility.getUserCountry(this).equals("--"))
	        	gamesave.SetMachiavelli(_main_r.myutility.isPackageInstalled("com.machiavelli_free",pckManager));
	        else
	        	gamesave.SetMachiavelli(true);
	    	
	        gamesave.SetGinRummy(_main_r.myutility.isPackageInstalled("com.sydario.gimmyrun",pckManager));
	        gamesave.SetGolfSolitaire(_main_r.myutility.isPackageInstalled("com.sydario.golf.solitaire",pckManager));
	        gamesave.SetScala40(_main_r.myutility.isPackageInstalled("com.sydario.squarta",pckManager));
	        gamesave.SetDailyMaze(_main_r.myutility.isPackageInstalled("com.sydario.daily.maze",pckManager));
        }
        
        //ADMOB
        {
    		_AdManager.mInitAdMob(this);
    		// Ads are set up before the surface exists; the renderer later polls
    		// _AdManager.showing_ad and adsError on every frame.
    		_AdManager.mLoadNextAd(100);
        }
    
        //GL SURFACE
        glSurfaceView = new _mainGL(this,main_status);
        setContentView(glSurfaceView);
    }
  
	public void CulacchioStore()
	{
		// Each store method builds a view intent for one listing, adds CLEAR_TOP and starts it
		// from this activity.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.culacchio_free"));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
	}
	
	public void MachiavelliStore()
	{
		// Uses the same country test as onCreate, except that "--" falls into the non-"it" branch
		// here.
		Intent intent = (_main_r.myutility.getUserCountry(this).equals("it")) ? new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.machiavelli")) :
												   					    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.machiavelli_free"));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	public void GinRummyStore()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sydario.gimmyrun"));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
	}
	
	public void Scala40Store()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sydario.squarta"));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
	}

	public void GolfSolitaireStore()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sydario.golf.solitaire"));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
	}
	
	public void DailyMazeStore()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sydario.daily.maze"));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
	}
	
	@Override
	protected void onResume()
	{
		//call the base method
		super.onResume();
	
		//resume sound
		if (gamesound.ufoPlayingSounds != 0) 
			gamesound.PlayUfo();

		// Looping sounds are restarted only when their counters are nonzero, so a resume restarts
		// just the loops those counters mark as active.
		if (gamesound.planePlayingRealSounds != 0) 
			gamesound.PlayPlaneRealStart();
		
		gamesound.stopPlayWtimeremained = false;
	}
	
	@Override
	protected void onPause()
	{
		//call the base method
		super.onPause();
	
		// Pause all sounds.
		gamesound.StopAllSounds(false);
	}
	
	//ON DESTROY
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    }
  
    //BACK KEY
    @Override
    public void onBackPressed()
    {
    	//RUNNER 1
        if(main_status == 1)
        {
    		// While the renderer's first load is running (load12 set), back presses in status 1
    		// are ignored entirely.
    		if(!_main_r.load12)
    		{
	        	//prevent Back Key or on Back key perform Index back.
	    		if(	act_renderer.main_r_1intro.status <= 1 )
	            {
					// Only an intro status of 1 or lower hands the key to the default behaviour,
					// which finishes the activity.
					super.onBackPressed();	    		
	            }
	            else if (act_renderer.main_r_1intro.status >= 5 && act_renderer.main_r_1intro.status <= 7)
	            {
	            	// Maps statuses 5, 6 and 7 to 8, 9 and 10.
	            	act_renderer.main_r_1intro.status += 3;
		        	gamesound.PlayGameSelection();
	            }
	            else if ( act_renderer.main_r_1intro.status >= 101 )
	            {
	            	// Any status of 101 or more returns to 7; statuses 2 to 4 and 8 to 100 ignore
	            	// the key.
	            	act_renderer.main_r_1intro.status = 7;
		        	gamesound.PlayGameSelection();
	            }
    		}
        }
        //RUNNER 2
        else if(main_status == 2)
        {
        	// Game selection: 0 goes to 5, 2 goes to 3, and 11 or more goes back to 2; statuses 1
        	// and 3 to 10 ignore the key.
        	if(act_renderer.main_r_2game.status == 0)
        	{
        		act_renderer.main_r_2game.status = 5;
	        	gamesound.PlayGameSelection();
        	}
    		else if( act_renderer.main_r_2game.status == 2 )
    		{
            	act_renderer.main_r_2game.status = 3;
	        	gamesound.PlayGameSelection();
    		}
    		else if( act_renderer.main_r_2game.status >= 11 )
    		{
    			act_renderer.main_r_2game.status = 2;
	        	gamesound.PlayGameSelection();
    		}
        }
        //RUNNER 3
        else if(main_status == 3)
        {
    		// Back is ignored while the player is dead or the level is ending, so the save update
    		// below only sees a live player on this path.
    		if(	act_renderer.main_r_3world.ppDead || act_renderer.main_r_3world.ppLevelEnd )
    		{
        		//DO NOTHING
            }
            else
            {
        		//STOP ALL SOUNDS
        		gamesound.StopAllSounds(true);
        		
        		//UPDATE SAVE DATA
        		updateGameDataOnBackPressed3();
        		
        		//RESTART GAME RUNNER 2
				main_status = 2;
	        	
	        	//RESTART
	        	gamesound.PlayGameSelection();
            }
        }
        //RUNNER 4
        else if(main_status == 4)
        {
    		// Same exit as status 3, but only death blocks the key here.
    		if( act_renderer.main_r_4boss.ppDead )
    		{
        		//DO NOTHING
            }
            else
            {
        		//STOP ALL SOUNDS
        		gamesound.StopAllSounds(true);
        		
        		//UPDATE SAVE DATA
        		updateGameDataOnBackPressed4();
        		
        		//RESTART GAME RUNNER 2
				main_status = 2;
	        	
	        	//RESTART
	        	gamesound.PlayGameSelection();
            }
        }
    }
    
    public void updateGameDataOnBackPressed3()
    {
    	// Called from onBackPressed, ppDead is false, so only the last branch runs there; the
    	// death branches matter only if the method is called while ppDead is set.
    	if(act_renderer.main_r_3world.ppDead)
    	{
        	//USER DIE
			if( act_renderer.main_r_3world.game_over )
			{
				// Using a continue restores start_lives, keeps the run's tempe, coins, score and
				// shot count, and lowers the continue count by one, for example from 3 to 2.
				if(act_renderer.main_r_3world.game_over_continue)
				{
		    		//OVERWRITE PLAYER DATA
		    		gamesave.SetPlayerLives(game_file, gamesave.start_lives);
		    		gamesave.SetPlayerTempe(game_file, act_renderer.main_r_3world.tempe);
		    		gamesave.SetPlayerCoins(game_file, act_renderer.main_r_3world.coins);
		    		gamesave.SetPlayerScore(game_file, act_renderer.main_r_3world.score);
		    		gamesave.SetPlayerShots(game_file, act_renderer.main_r_3world.nshot);
		    		gamesave.SetPlayerContinue(game_file, gamesave.GetPlayerContinue(game_file) - 1);
				}
				else
				{
		    		//CLEAR PLAYER GAME DATA
			        gamesave.ClearGameData(game_file,false,true);
				}
			}
			else
			{
	    		//OVERWRITE PLAYER DATA
				gamesave.SetPlayerLives(game_file, act_renderer.main_r_3world.livest);
	    		gamesave.SetPlayerTempe(game_file, act_renderer.main_r_3world.tempe);
	    		gamesave.SetPlayerCoins(game_file, act_renderer.main_r_3world.coins);
	    		gamesave.SetPlayerScore(game_file, act_renderer.main_r_3world.score);
	    		gamesave.SetPlayerShots(game_file, act_renderer.main_r_3world.nshot);
			}
		}
		else
		{
	    	//OVERWRITE PLAYER DATA
    		gamesave.SetPlayerTempe(game_file, act_renderer.main_r_3world.tempe);
    		gamesave.SetPlayerCoins(game_file, act_renderer.main_r_3world.coins);
    		gamesave.SetPlayerScore(game_file, act_renderer.main_r_3world.score);
    		gamesave.SetPlayerShots(game_file, act_renderer.main_r_3world.nshot);
		}
		
    	//NOT PLAYING
    	act_GL.SetGame(false);
    }
    
    public void updateGameDataOnBackPressed4()
    {
    	// Mirrors the world version, but only lives, score and continues are written; tempe, coins
    	// and shots keep their stored values.
    	if(act_renderer.main_r_4boss.ppDead)
    	{
        	//USER DIE
			if( act_renderer.main_r_4boss.game_over )
			{
				if(act_renderer.main_r_4boss.game_over_continue)
				{
		    		//OVERWRITE PLAYER DATA
		    		gamesave.SetPlayerLives(game_file, gamesave.start_lives);
		    		gamesave.SetPlayerScore(game_file, act_renderer.main_r_4boss.score);
		    		gamesave.SetPlayerContinue(game_file, gamesave.GetPlayerContinue(game_file) - 1);
				}
				else
				{
		    		//CLEAR PLAYER GAME DATA
			        gamesave.ClearGameData(game_file,false,true);
				}
			}
			else
			{
	    		//OVERWRITE PLAYER DATA
				gamesave.SetPlayerLives(game_file, act_renderer.main_r_4boss.livest);
	    		gamesave.SetPlayerScore(game_file, act_renderer.main_r_4boss.score);
			}
		}
		else
		{
	    	//OVERWRITE PLAYER DATA
    		gamesave.SetPlayerScore(game_file, act_renderer.main_r_4boss.score);
		}
		
    	//NOT PLAYING
    	act_GL.SetGame(false);
    }
    
    /**
     * Only statuses 3 and 4 forward events to the surface's handler; every other status returns
     * true without acting.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) 
    {
		if(main_status == 3)
		{
		    return onTouchEvent3(e);
		}
		else if(main_status == 4)
		{
		    return onTouchEvent4(e);
		}
		else
		{
	        return true;
		}
    }

    
    public boolean onTouchEvent3(MotionEvent e) 
    {
        // Ordinary events are forwarded unchanged; only ACTION_CANCEL takes the recovery path
        // below.
        if (e.getActionMasked() != MotionEvent.ACTION_CANCEL)
        {
            return glSurfaceView.onTouchEvent(e);
        }
        else 
        {
        	//reset touch if is active/dinamic
    		for (int i = 0; i < e.getPointerCount(); i++)
            {
        		// Each pointer not bound to a controller button is replayed as a synthetic
        		// POINTER_DOWN at its position, so the controller can register it again; the 70 ms
        		// sleep after each replay holds the calling thread, so three unbound pointers cost
        		// 210 ms.
        		if( e.getPointerId(i) != act_renderer.main_r_3world.controller.leftId &&
        			e.getPointerId(i) != act_renderer.main_r_3world.controller.startId &&
        			e.getPointerId(i) != act_renderer.main_r_3world.controller.selectId &&
        			e.getPointerId(i) != act_renderer.main_r_3world.controller.rightAId &&
        			e.getPointerId(i) != act_renderer.main_r_3world.controller.rightBId 	)
	        	{
        			// The synthetic event uses the current time as its down time, an event time
        			// 100 ms later and meta state 0.
        			MotionEvent fake_e = MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_POINTER_DOWN, e.getX(i), e.getY(i), 0);
    		        glSurfaceView.onTouchEvent(fake_e);
    		        // The event goes back to the pool once the surface has handled it and must not
    		        // be used afterwards.
    		        fake_e.recycle();
    		        SystemClock.sleep(70);
	        	}
            }
    		// Select and start are not replayed; the cancel frees them.
    		act_renderer.main_r_3world.controller.selectId = act_renderer.main_r_3world.controller.startId = -1;
    		act_renderer.main_r_3world.controller.select = act_renderer.main_r_3world.controller.start = false;
        	
    		for (int i = 0; i < e.getPointerCount(); i++)
            {
            	// A right button held by a pointer that is now in the left third of the screen is
            	// released; with width 1920 that is any x below 640, the threshold coming from
            	// integer division.
            	if( e.getPointerId(i) == act_renderer.main_r_3world.controller.rightAId )
            		if( e.getX(i) < _main_r.width / 3 )
        			{
	        			//force button death
	            		act_renderer.main_r_3world.controller.rightAId = -1;
	            		act_renderer.main_r_3world.controller.rightA = false;
	        		}
            	
            	if( e.getPointerId(i) == act_renderer.main_r_3world.controller.rightBId )
            		if( e.getX(i) < _main_r.width / 3 )
        			{
	        			//force button death
	            		act_renderer.main_r_3world.controller.rightBId = -1;
	            		act_renderer.main_r_3world.controller.rightB = false;
	        		}
            }
            
            // A cancel is always reported as handled.
            return true;
        }
    }

    /**
     * Same cancel recovery as onTouchEvent3, applied to the boss runner's controller.
     */
    public boolean onTouchEvent4(MotionEvent e) 
    {
        if (e.getActionMasked() != MotionEvent.ACTION_CANCEL)
        {
            return glSurfaceView.onTouchEvent(e);
        }
        else 
        {
        	//reset touch if is active/dinamic
    		for (int i = 0; i < e.getPointerCount(); i++)
            {
        		if( e.getPointerId(i) != act_renderer.main_r_4boss.controller.leftId &&
        			e.getPointerId(i) != act_renderer.main_r_4boss.controller.startId &&
        			e.getPointerId(i) != act_renderer.main_r_4boss.controller.selectId &&
        			e.getPointerId(i) != act_renderer.main_r_4boss.controller.rightAId &&
        			e.getPointerId(i) != act_renderer.main_r_4boss.controller.rightBId 	)
	        	{
        			MotionEvent fake_e = MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_POINTER_DOWN, e.getX(i), e.getY(i), 0);
    		        glSurfaceView.onTouchEvent(fake_e);
    		        fake_e.recycle();
    		        SystemClock.sleep(70);
	        	}
            }
    		// Select and start are not replayed; the cancel frees them.
    		act_renderer.main_r_4boss.controller.selectId = act_renderer.main_r_4boss.controller.startId = -1;
    		act_renderer.main_r_4boss.controller.select = act_renderer.main_r_4boss.controller.start = false;
        	
    		for (int i = 0; i < e.getPointerCount(); i++)
            {
            	// Same left-third release as the world version, using the renderer's static width.
            	if( e.getPointerId(i) == act_renderer.main_r_4boss.controller.rightAId )
            		if( e.getX(i) < _main_r.width / 3 )
        			{
	        			//force button death
	            		act_renderer.main_r_4boss.controller.rightAId = -1;
	            		act_renderer.main_r_4boss.controller.rightA = false;
	        		}
            	
            	if( e.getPointerId(i) == act_renderer.main_r_4boss.controller.rightBId )
            		if( e.getX(i) < _main_r.width / 3 )
        			{
	        			//force button death
	            		act_renderer.main_r_4boss.controller.rightBId = -1;
	            		act_renderer.main_r_4boss.controller.rightB = false;
	        		}
            }
            
            return true;
        }
    }

}
