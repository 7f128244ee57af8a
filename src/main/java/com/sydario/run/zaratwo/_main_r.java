/*
 * Renders each frame on the GL thread and picks what to draw: an ad placeholder, a staged loading
 * screen or one of four runners chosen by the activity's main_status. Surface size and ratio are
 * kept in static fields that the activity's touch code also reads. Loading is spread over frames:
 * SetLoad12, SetLoad3 or SetLoad4 set a flag and rewind the shared loading counter to -20, and
 * each frame advances the matching loader one step until the counter reaches 30. Frames are paced
 * to about 30 per second by busy-waiting inside onDrawFrame.
 */
package com.sydario.run.zaratwo;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class _main_r implements GLSurfaceView.Renderer 
{
	//time
	static final int	tFPS = 33;				// imposto 30 frame al secondo
	/**
	 * Start time, in nanoseconds, of the previous frame; set in the constructor so the first wait
	 * is measured from construction.
	 */
	long 				startTime;
	
	//TOOL
	static utility 		myutility = new utility();
	
	//RATIO
    static float 		ratio;
    /**
     * Written in onSurfaceChanged and read by _main's touch handlers for the left-third test, so
     * both stay 0 until the first size change.
     */
    static int 			width;
    static int 			height;
    /**
     * Set to 10 × ratio, for example about 17.78 on a 1920×1080 surface.
     */
    static float		ppXminmax;

    //GENERIC RESOURCES
    _main			activity;

    //RESOURCES DIFFERENT FOR EACH RUNNER
    static _main_ro_loading	  		main_ro_loading = null;
    
    //RUNNERS
	_main_r_1intro		main_r_1intro 	= null;
	_main_r_2game		main_r_2game 	= null;
	_main_r_3world		main_r_3world 	= null;
	_main_r_4boss		main_r_4boss 	= null;
	
	//runner loading level resources
	static int loading =-20;
    /**
     * All three loads share one counter, so starting a load rewinds any other still in progress;
     * load12 also makes _main ignore intro back presses.
     */
    static boolean load12 	= false;
    static boolean load3	= false;
    static boolean load4	= false;
    
    //per richiedere ad una scherma di disegnare
    final static float scale1 = 0.05f;
    /**
     * Each scaleN equals N × 0.05, for example scale35 = 3.5 × 0.05 = 0.175 and scale65 = 0.325.
     */
    final static float scale2 = 0.1f;
    final static float scale3 = 0.15f;
    final static float scale35 = 0.175f;
    final static float scale4 = 0.2f;
    final static float scale45 = 0.225f;
    final static float scale5 = 0.25f;
    final static float scale65 = 0.325f;
    final static float scale8 = 0.4f;
    final static float scale9 = 0.45f;
    final static float scale10 = 0.5f;

    @SuppressWarnings("deprecation")
	public _main_r(_main activity, ctrl ctrl)
    {        
    	//IMPORT ACTIVITY
        this.activity = activity;
       
        //RESOURCE MANAGER
        main_ro_loading= new _main_ro_loading();
        
        //RUNNERS
        main_r_1intro = new _main_r_1intro(activity); 
        main_r_2game = new _main_r_2game(activity);
        // The world and boss runners are given the same ctrl instance.
        main_r_3world = new _main_r_3world(activity,ctrl); 
        main_r_4boss = new _main_r_4boss(activity,ctrl); 
        
        //TYME
		startTime = System.nanoTime();
    } 

    @SuppressWarnings("deprecation")
	@Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
    	// The static copies are updated before the runners' hooks run, so those hooks can read the
    	// new size and ratio.
    	_main_r.width = width;
    	_main_r.height = height;
    	ratio = (float) width / height;

    	ppXminmax = 10.0f*ratio;
    	
    	//resource for each runner
    	main_r_1intro.onSurfaceChanged1();
    	main_r_2game.onSurfaceChanged2();
    	main_r_3world.onSurfaceChanged3();
    	main_r_4boss.onSurfaceChanged4();

    	//BASIC
    	gl.glViewport(0, 0, width, height);
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
    	// With the eye 5 units from the origin and the near plane at 5, the z=0 plane spans -ratio
    	// to ratio across and -1 to 1 vertically.
    	gl.glFrustumf(-ratio, ratio, -1, 1, 5,10);
    }
   
    
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) 
    {
    	//LOAD RESOURCE/MUSIC
    	SetLoad12();

        //BLEND
		gl.glEnable(GL10.GL_BLEND);
        // GL_ONE with ONE_MINUS_SRC_ALPHA blends colours that are already multiplied by their
        // alpha.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        
        //TEXTURE
        gl.glEnable(GL10.GL_TEXTURE_2D);

        // SMOOTH LOOKS
        gl.glShadeModel(GL10.GL_SMOOTH);	// Enable Smooth Shading
      	gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f); // Black Background
        gl.glClearDepthf(1.0f);	// Depth Buffer Setup
        gl.glEnable(GL10.GL_DEPTH_TEST); // Enables Depth Testing
        gl.glDepthFunc(GL10.GL_LEQUAL); // The Type Of Depth Testing To Do
        // Really Nice Perspective Calculations
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        
        //SOUND/MUSIC
        activity.gamesound.PlayDummy();
    }
    
    private void SetLoad12()
    {
    	//LOAD RESOURCE/MUSIC
		loading = -20;
    	load12 = true;
    }

    public void SetLoad3()
    {
    	//LOAD RESOURCE/MUSIC
		loading = -20;
    	load3 = true;
    }


    public void SetLoad4()
    {
    	//LOAD RESOURCE/MUSIC
		loading = -20;
    	load4 = true;
     }
    
    /**
     * Trace: -20 loads the loading-screen textures, -19 to -1 only count, 0, 1 and 4 load intro
     * and game resources, 8 primes sound, and counting goes on to 30; at one step per frame that
     * is 50 frames, about 1.7 s.
     */
    private void loading_data12(GL10 gl)
    {
		switch (loading)
		{
    		case -20:
    			// RESOURCES
    			main_ro_loading.loadGLTexture(gl,activity,-1);
    			loading++;
    			break;
    	
			case 0:
            	// RESOURCES
            	main_r_1intro.onSurfaceCreated1a(gl);
            	loading++;
				break;
			
			case 1:
            	// RESOURCES
            	main_r_1intro.onSurfaceCreated1b(gl);
            	loading++;
				break;
			
			case 2:
            	// RESOURCES
            	loading++;
				break;
				
			case 3:
            	// RESOURCES
            	loading++;
				break;

			case 4:
            	// RESOURCES
            	main_r_2game.onSurfaceCreated2(gl);
            	loading++;
				break;
				
			case 5:
            	// RESOURCES
            	loading++;
				break;

			case 6:
            	// RESOURCES
            	loading++;
				break;
			
			case 7:
            	// RESOURCES
            	loading++;
				break;

			case 8:
            	//SOUND MANAGER
            	activity.gamesound.PlayDummy();
            	loading++;
				break;
            
			default:
            	loading++;
            
            	// Reaching 30 clears the flag; onDrawFrame has already stopped calling this at 30
            	// through its own check.
            	if(loading == 30)
            	{
                	load12 = false;
            	}
				
				break;
    	}
    }
    
    private void loading_data3(GL10 gl)
    {
		switch (loading)
		{
    		case -20:
    			// RESOURCES
    			main_ro_loading.freeGLTexture(gl);
    			// Textures from the previous load are freed before the set for the world's current
    			// level is loaded.
    			main_ro_loading.loadGLTexture(gl,activity,main_r_3world.level);
    			loading++;
    			break;
    	
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
            	// The world runner's loader runs eight times, once per frame for counter values 0
            	// to 7.
            	main_r_3world.loading_data3(gl);
            	loading++;
				break;
			
			default:
            	loading++;
            
            	if(loading == 30)
            	{
                	load3 = false;
            	}
				break;
    	}
    }

    private void loading_data4(GL10 gl)
    {
		switch (loading)
		{
    		case -20:
    			// RESOURCES
    			main_ro_loading.freeGLTexture(gl);
    			// Same staging as loading_data3, but loadGLTexture receives 100 instead of the
    			// world level.
    			main_ro_loading.loadGLTexture(gl,activity,100);
    			loading++;
    			break;
    	
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
            	main_r_4boss.loading_data4(gl);
            	loading++;
				break;
			
			default:
            	loading++;
            
            	if(loading == 30)
            	{
                	load4 = false;
            	}
				break;
    	}
    }
    
    @SuppressWarnings("deprecation")
	@Override
    public void onDrawFrame(GL10 gl)
    {	
    	// TYME
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// The eye sits at z=-5 looking toward +z with y up, so on screen the +x axis points left.
		GLU.gluLookAt(gl, 0, 0, -5, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

    	//TYME - busy wait for about 1/30 s per frame
		while (System.nanoTime() - startTime < 33333333L)
    	{
    	}
		// startTime is taken after the wait, so each frame starts 33,333,333 ns after the previous
		// one began; a frame that took 10 ms spins for about 23 ms.
		startTime = System.nanoTime();
	    
    	//VIDEO - MOBILE FIRST
		if (_AdManager.showing_ad)
		{
			// While an ad is showing, only the clear above runs, leaving a blank frame, and no
			// load or runner advances.
			return;

		} 
		
		//VIDEO - FAILING LIKE WEB/COM
		if (_AdManager.adsError)
		{
			// An ad error takes precedence over loading and runners, so a pending load makes no
			// progress while the flag stays set.
			main_r_2game.DrawAds(gl);

		}
		else
    	//LOAD PREFERENCE = LOAD RESOURCE/FONTS
    	if (load12 && loading != 30)
    	{
    		// Loads are checked in the order 12, 3, 4; a later load waits while an earlier flag is
    		// set and the counter is below 30.
    		loading_data12(gl);
    		DrawLoading(gl);
    	}
    	else
    	//RUNNER 3 = WORLD PREFERENCE
    	if (load3 && loading != 30)
    	{
    		loading_data3(gl);
    		DrawLoading(gl);
    	}
    	else
    	//RUNNER 4 = BOSS PREFERENCE
    	if (load4 && loading != 30)
    	{
    		loading_data4(gl);
    		DrawLoading(gl);
    	}
        else 
        {
    		//RUNNER1 Itro
            if(activity.main_status == 1)
            {
                main_r_1intro.onDrawFrame1(gl);
            } 
            else 
            //RUNNER2 Game (itro in background)
            if(activity.main_status == 2)
            {
			    // Status 2 draws the intro first so the game layer lands on top of it.
			    main_r_1intro.onDrawFrame1(gl);
                main_r_2game.onDrawFrame2(gl);
            }
            else
            //RUNNER3 World
            if(activity.main_status == 3)
            {
                main_r_3world.onDrawFrame3(gl);
            }
            else
            //RUNNER4 Boss
            if(activity.main_status == 4)
            {
                main_r_4boss.onDrawFrame4(gl);
            }
        }
    }
    
	/**
	 * Draws loading items 0 and 1 on either side of the centre, extra items for status 3 or 4, and
	 * an eight-slot progress bar.
	 */
	private void DrawLoading(GL10 gl)
	{
        //pause icon
        gl.glPushMatrix();
		gl.glTranslatef(1.0f,0.0f,0.0f);
        main_ro_loading.draw(gl,0);
        gl.glPopMatrix();
        
        gl.glPushMatrix();
		gl.glTranslatef(-1.0f,0.0f,0.0f);
        main_ro_loading.draw(gl,1);
        gl.glPopMatrix();
		
		//RUNNER 3 AND BOSS
        if(activity.main_status == 3)
        {
            gl.glPushMatrix();
            gl.glScalef(scale8,scale8,0.0f);
           	main_ro_loading.draw(gl,2);
            gl.glPopMatrix();

            gl.glPushMatrix();
            gl.glScalef(scale1,scale1,0.0f);
			// The translation is applied after scaling, so (2, -10) at scale 0.05 places the item
			// at (0.1, -0.5) in the z=0 plane.
			gl.glTranslatef(2.0f,-10.0f,0.0f);
           	main_ro_loading.draw(gl,3);
            gl.glPopMatrix();

            gl.glPushMatrix();
            gl.glScalef(scale1,scale1,0.0f);
			gl.glTranslatef(0.0f,-10.0f,0.0f);
           	main_ro_loading.draw(gl,4);
            gl.glPopMatrix();

            gl.glPushMatrix();
            gl.glScalef(scale1,scale1,0.0f);
			gl.glTranslatef(-2.0f,-10.0f,0.0f);
           	main_ro_loading.draw(gl,5);
            gl.glPopMatrix();
        }
        else if(activity.main_status == 4)
        {
            gl.glPushMatrix();
            gl.glScalef(scale10,scale10,0.0f);
			gl.glTranslatef(0.0f,-0.2f,0.0f);
           	main_ro_loading.draw(gl,2);
            gl.glPopMatrix();
        }

        //LOADING BAR
        for(int i=0; i<8; i++)
        {
            gl.glPushMatrix();
            gl.glScalef(scale2 ,scale2,0.0f);
			// Slot i sits at x = 0.1 × (7 − 2i), from 0.7 for slot 0 to −0.7 for slot 7, which the
			// mirrored view shows from left to right.
			gl.glTranslatef(7.0f - 2.0f*i,-7.5f,0.0f);
            if(loading < 1) main_ro_loading.draw(gl,6  + i);
            else {
            	// Below step 1 every slot shows its empty image (6+i); after that slot i shows its
            	// filled image (14+i) once loading exceeds i, so loading 3 fills slots 0 to 2 and
            	// any value from 8 fills all eight.
            	if( i < loading )
                	main_ro_loading.draw(gl,14 + i);
            	else
                	main_ro_loading.draw(gl,6 + i);
            }
            gl.glPopMatrix();
        }
	}
    
}
