/*
 * Renders an animated start screen with OpenGL ES and runs it as a per-frame state machine. It
 * uses two sprite renderers: main_ro_1bg for the large background pieces, and main_ro_1o for
 * figures and widgets. The constructor builds both renderers and
 * onSurfaceCreated1a/onSurfaceCreated1b load their textures; onSurfaceChanged1 turns the screen
 * size into pixel bounds, after which onDrawFrame1 runs once per frame. Every Draw method both
 * draws and advances its own counters, so one onDrawFrame1 call is one animation step. The status
 * field picks which panels show; behind them a scripted scene plays in which two figures walk in,
 * sprites pulse, and the ufoX sprite group arrives, lifts the second figure and flies off.
 */
package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_1intro {
	/**
	 * Supplies the context passed to loadGLTexture and the gamesound object that plays the step
	 * and ufo sounds.
	 */
	_main activity;
	_main_ro_1bg main_ro_1bg;
	_main_ro_1o    main_ro_1o;
	
	/**
	 * Screen-pixel bounds filled by onSurfaceChanged1, whereas every Draw method places sprites in
	 * GL units.
	 */
	int btt_y;
	int btt_back;
	int btt_1;
	int btt_2;
	int btt_3;
	int btt_x;
	int dietro_x;
	int avanti_x;
	int opt_y1;
	int opt_y2;
	int opt_y3;
	int opt_y4;
	final int max_worldsets= 8;
	int game1wa;
	int game1wb;
	int game2wa;
	int game2wb;
	int game3wa;
	int game3wb;
	int game123ha;
	int game123hb;
	int easyhard123ha;
	int easyhard123hb;
	int clear123ha;
	int clear123hb;
	int clearha;
	int clearhb;
	int clearwa;
	int clearwb;
	int clearwc;
	int clearwd;
	
	/**
	 * 0 shows the start screen, and 1 shows the three button sprites. 2, 3 and 4 slide the
	 * DrawHelpBG, DrawOptionsBG and DrawPlayBG panels in; 5, 6 and 7 hold them at rest; 8, 9 and
	 * 10 slide them out and then return to 1. 101 to 103 and 201 to 203 show fixed panels from
	 * DrawPlayBG. Within each group of three, the panels come in the same order, so adding 3 moves
	 * a panel from sliding in to resting.
	 */
	int status=0;
	
	int opt_3;
	/**
	 * Boxed values compared with == false, which unboxes them, so they must be non-null before
	 * status reaches 3, 6 or 9.
	 */
	Boolean opt_1;
	Boolean opt_2;   
	
	/**
	 * Sprite indices drawn in the three slots of DrawPlayBG; the value 54 gets a larger scale but
	 * lands at the same world position.
	 */
	int w_game1;
	int w_game2;
	int w_game3;
	boolean hardgame1;
	boolean hardgame2;
	boolean hardgame3;
	
	int unlock123ha;
	int unlock123hb;
	
	final int opt_pages=1;
	int opt_page=1;

	int help_page=1;
	final int help_pages=2;	
	
	/**
	 * Start positions in the walkers' own units; ppY never changes, while ppfY rises during the
	 * lift.
	 */
	float ppX=-5f;
	float ppY=3.75f;
	float ppfX=-5f; //paperino volante
	float ppfY=3.75f; //paperino volante
	
	final int pp_speed_anim_w = 2;
	/**
	 * Each walker gains 0.15 per frame, and its sprite frame steps once every pp_speed_anim_w (2)
	 * frames.
	 */
	final float ppXspeedW = 0.15f;	
	int count0=0;
	int count1=0;
	/**
	 * Current sprite indices; 56 and 63 are the standing frames each walker gets when it stops.
	 */
	int ipp=56;
	int ippf=63;			
	
	/**
	 * 0 means no pulse, 1 means looping and 2 means winding down. The negative start values delay
	 * each counter's first draw: heart4 at -5 first shows on the 6th frame, heart1 at -20 on the
	 * 21st.
	 */
	int heartAnimStatus = 0;
	boolean ppFabduct = false;
	int heart1 = -20;
	int heart2 = -10;
	int heart3 = -15;
	int heart4 = -5;
	int heart5 = -20;
	int heart6 = -10;
	int heart7 = -15;
	/**
	 * A counter runs 1 to hspeed1-1 (19) per pulse. hspeed2 divides the size so the peak, at 10,
	 * is a scale of 0.05.
	 */
	final int hspeed1=20;
	final float hspeed2=10f;
	

	/**
	 * -100 is a sentinel that the first DrawUfo call replaces with the start position.
	 */
	float ufoX=-100f;
	int ufoLed=0;
	int ufoLedIndex=71;
	int ufoStatus=0; // 0 fermo, 1 arriva, 2 sequestra, 3 ritira il laser, 4 scappa, 5 andato via
	/**
	 * Width and height of the stretched sprite 39. The width starts at 2 and never goes below it,
	 * so the division in its translate never sees zero.
	 */
	int ufolaser_Wcount=2;
	int ufolaser_Hcount=0;
	final int ufolaser_Wspeed=2;
	final int ufolaser_Hspeed=6;

	/**
	 * Runs 0 to 15 and moves the title and the button row together.
	 */
	int titolo_count = 0;
	int touch_count = 0;

	/**
	 * Counts 1 to 15 during a slide; the step that would reach animBG_max ends the slide and
	 * resets it.
	 */
	int animBG_count = 1;
	int animBG_max = 16;

	/**
	 * Frame animation state for the two toggle sprites; an index steps once every delay frames.
	 */
	int opt_1_count=0;
	int opt_1_delay = 3;
	int opt_1_index = 2;
	boolean opt_1_anim=false;
	int opt_2_count=0;
	int opt_2_delay = 3;
	int opt_2_index = 15;
	boolean opt_2_anim=false;
	int opt_3_index;
	
	
	/**
	 * Only builds the renderers; their textures are loaded later by onSurfaceCreated1a and
	 * onSurfaceCreated1b, once a GL context exists.
	 */
	public _main_r_1intro(_main activity){
		this.activity = activity;
		this.main_ro_1bg = new _main_ro_1bg();
		this.main_ro_1o = new _main_ro_1o();		
	}		
	
	/**
	 * Must run after _main_r.width and height hold the new size. Horizontal offsets are fractions
	 * of the height around the centre, so the layout keeps its shape on any aspect ratio. For
	 * 800x480, btt_y = 480*17/20 = 408, btt_1 = 400 - (int)324.0 = 76, btt_x = 724, game1wa = 400
	 * - 312 = 88 and game1wb = 280. The integer forms multiply before dividing, which keeps
	 * precision.
	 */
	public void onSurfaceChanged1(){
	    this.btt_y= _main_r.height * 17 / 20;
	    this.btt_back= _main_r.height * 5 / 20;
	    this.btt_1= _main_r.width * 1 / 2 - ((int)( _main_r.height * 13.5f / 20f )); 
	    this.btt_2= _main_r.width * 1 / 2 - ((int)( _main_r.height * 4.5f / 20f ));
	    this.btt_3= _main_r.width * 1 / 2 + ((int)( _main_r.height * 4.5f / 20f ));
	    this.btt_x= _main_r.width * 1 / 2 + ((int)( _main_r.height * 13.5f / 20f ));	    	    
	    this.dietro_x = _main_r.width * 1 / 2 - _main_r.height * 1 / 2;
	    this.avanti_x = _main_r.width * 1 / 2 + _main_r.height * 1 / 2 ;	    
	    this.opt_y1 = (int)(_main_r.height * 9.5f / 20f);
	    this.opt_y2 = (int)(_main_r.height * 12.5f / 20f);
	    this.opt_y3 = (int)(_main_r.height * 15.5f / 20f);
	    this.opt_y4 = (int)(_main_r.height * 18.5f / 20f);	    
	    this.game1wa = _main_r.width * 1 / 2  - _main_r.height * 13 / 20 ; 
	    this.game1wb = _main_r.width * 1 / 2 - _main_r.height * 5 / 20;
	    this.game2wa = _main_r.width * 1 / 2 - _main_r.height * 4 / 20;
	    this.game2wb = _main_r.width * 1 / 2 + _main_r.height * 4 / 20;
	    this.game3wa = _main_r.width * 1 / 2 + _main_r.height * 5 / 20;
	    this.game3wb = _main_r.width * 1 / 2 + _main_r.height * 13 / 20;
	    this.game123ha = _main_r.height * 9 / 20 ;
	    this.game123hb = _main_r.height * 14 / 20;	    
	    this.easyhard123ha = (int)(_main_r.height * 14.5f / 20f);
	    this.easyhard123hb = (int)(_main_r.height * 16.25f / 20f);
	    this.clear123ha = (int)(_main_r.height * 16.5f / 20f);
	    this.clear123hb = (int)(_main_r.height * 18.5f / 20f);
	    this.unlock123ha = (int)(_main_r.height * 6f / 20f);
	    this.unlock123hb = (int)(_main_r.height * 8.5f / 20f);
	    this.clearha = _main_r.height * 15 / 20;
	    this.clearhb = _main_r.height * 18 / 20;
	    this.clearwa = _main_r.width * 1 / 2 - _main_r.height * 8 / 20 ;
	    this.clearwb = _main_r.width * 1 / 2 - _main_r.height * 1 / 20;
	    this.clearwc = _main_r.width * 1 / 2 + _main_r.height * 1 / 20;
	    this.clearwd = _main_r.width * 1 / 2 + _main_r.height * 8 / 20;	    
	}
	
	/**
	 * IsNight() is read only at load time, so the texture variant it selects stays until these are
	 * called again.
	 */
	public void onSurfaceCreated1a(GL10 gl){
		this.main_ro_1bg.loadGLTexture(gl, this.activity, _main_r.myutility.IsNight());
	}
	public void onSurfaceCreated1b(GL10 gl){
		this.main_ro_1o.loadGLTexture(gl, this.activity, _main_r.myutility.IsNight());
	}	

	/**
	 * The call order is the layering order: the back background, the sprite 39 strip, the walkers,
	 * the pulses, the ufo group and the messages come first; then the front background; then the
	 * menu, the overlay and the panels on top.
	 */
	public void onDrawFrame1(GL10 gl){	
        this.DrawBG(gl,false);     		
		
        // Runs before DrawPPFanim, so a ppFabduct set here already moves the second walker in this
        // same frame.
        if(this.ufoStatus == 2){
        	// disegna solo laser UFO prima del cielo...
        	this.DrawUfoLaser(gl, true);
        }
        
        if(this.ufoStatus == 3){
        	// disegna solo laser UFO prima del cielo...
        	this.DrawUfoLaser(gl, false);
        }       
           
        this.DrawPPanim(gl);        
        this.DrawPPFanim(gl);
        
        if(this.heartAnimStatus == 1)
        	this.heartAnimation(gl,false);
        
        if(this.heartAnimStatus == 2)
        	this.heartAnimation(gl,true);        
        
		// The ufo script starts only once the first walker has stopped and set heartAnimStatus.
		if(this.heartAnimStatus > 0){
			this.DrawUfo(gl);	
		}
		
		this.DrawMsg(gl);
		
	    this.DrawBG(gl,true);        
	     
	    this.DrawTouch(gl);
	    this.DrawButtons(gl);
	    this.DrawTitolo(gl);         
	    // Drawn after the title and the buttons, but before any panel, so panels sit above the
	    // gray layer.
	    this.DrawBGgray(gl);
	    
	    this.DrawHelpBG(gl);
	    this.DrawHelpPages(gl);	    
	    this.DrawPlayBG(gl);	    
	    this.DrawOptionsBG(gl);
	    this.DrawOptionsPages(gl);
	    this.DrawBack(gl);
	    
	    this.DrawOptionShowJoystick(gl);
	    this.DrawOptionSoundsFX(gl);
	    this.DrawOptionChrJump(gl);	    
	    
	    // Thanks to short-circuit evaluation, animBG_count only counts during slide states.
	    // Drawing uses counts 1 to 15, and the step to 16 ends the slide. For example, status 3
	    // becomes 6 and status 9 becomes 1, with both page numbers reset for the next opening.
	    if( 
	    		((status >= 2 && status <=4 )|| (status >= 8 && status <=10)) &&
	    		( ++animBG_count == animBG_max)
	    ){
	    	    animBG_count = 1;
	    		if(status >= 2 && status <=4)
	    			status += 3;
	    		else{
	    			status = 1;
	    			help_page=1;
	    			opt_page=1;
	    		}
	    }
	} 

    /**
     * Walks ppX right by 0.15 per frame until it reaches ppXminmax - 4.375, the point where the
     * translate x below equals 2.5. There it snaps to that point, takes the standing frame and
     * starts the pulse. Frames cycle 57 to 62, with step sounds on 58 and 61. If ppX starts at or
     * past that point, this walker never triggers the pulse.
     */
    private void DrawPPanim(GL10 gl){
		if(
				((_main_r.ppXminmax-ppX)/1.75f ) > 2.5f
		){
			ppX += ppXspeedW;
			if(
					((_main_r.ppXminmax-ppX)/1.75f ) > 2.5f
			){
				if(++this.count0  >= pp_speed_anim_w){
				  	this.count0=0;
				  	if(++this.ipp == 58)
				  		activity.gamesound.PlayPPwalkStep1();
				  	else if(this.ipp == 61)
				  		activity.gamesound.PlayPPwalkStep2();
				  	if(this.ipp == 63)
				  		this.ipp=57;
				  }				
			}
            else{
               ppX = _main_r.ppXminmax - 4.375f;
               ipp=56;
               heartAnimStatus = 1;
               
            }
	  	}
		// Set every frame, so while ufoStatus is 1, 2 or 5 these poses replace the walk or
		// standing frame.
		if (ufoStatus == 1)
			ipp = 34;
		else if (ufoStatus == 2)
			ipp = 35;
		else if (ufoStatus == 5)
			ipp = 36;
		
		gl.glPushMatrix();		
		// Scaling by 0.175 after dividing by 1.75 makes the world x equal (ppXminmax - ppX)/10, so
		// the stop point is 0.4375 world units and y sits at (3.75-10)/10 = -0.625.
		gl.glScalef(1.75f/10f, 1.75f/10f, 0f);							
		gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f, (ppY-10f)/1.75f, 0f);
		
		// Once the departing ufoX passes 4.5, the first walker is drawn with the third draw
		// argument set to true.
		if(this.ufoX > 4.5f)
			main_ro_1o.draw(gl, ipp, true);
		else
		    main_ro_1o.draw(gl, ipp, false);
			
		
		gl.glPopMatrix();
    }
    
    /**
     * Mirrors DrawPPanim with the x translate negated, so both walkers stop at the same distance
     * on opposite sides. It uses frames 64 to 69 and plays no sound.
     */
    private void DrawPPFanim(GL10 gl){		
		if(
				-((_main_r.ppXminmax - ppfX)/1.75f ) < -2.5f
		){  
			
		    ppfX += ppXspeedW;
		    if(
			      -((_main_r.ppXminmax - ppfX)/1.75f) < -2.5f
		    ){
				if(++this.count1  >= pp_speed_anim_w){
					this.count1=0;
					if(++this.ippf == 70)
						this.ippf=64;
				  }			    	
		    }
            else{
               ppfX = _main_r.ppXminmax - 4.375f;
               ippf=63;
            }
	  	}
		
		// Lifts by 0.2 per frame: from 3.75 it passes 15 after about 57 frames. It is then parked
		// at 30 and ufoStatus moves to 3, which starts the strip retracting.
		if(ppFabduct){
			if((ppfY += 0.2f) > 15f){
			  ppfY = 30f;
			  this.ppFabduct =false;	
			  this.ufoStatus= 3;
			}
		}
		
		if(this.ppFabduct)
			this.ippf = 38;
		
		gl.glPushMatrix();		
		gl.glScalef(1.75f/10f, 1.75f/10f, 0f);							
		gl.glTranslatef(-((_main_r.ppXminmax - ppfX)/1.75f), (ppfY-10f)/1.75f, 0f);
		main_ro_1o.draw(gl, ippf, true);
		gl.glPopMatrix();
    }
    
    /**
     * Draws at most one message sprite, checked in this order: 77 while ufoStatus is 1, 78 during
     * the lift, 79 once ufoStatus is 5.
     */
    private void DrawMsg(GL10 gl){
	    if (this.ufoStatus == 1){
	    	/// sequestra arrivo
			gl.glPushMatrix();
			gl.glTranslatef(-1f, (0f)*0.175f, 0f);
			main_ro_1o.draw(gl, 77, false);
			gl.glPopMatrix();	    	
	    }
        else if (this.ppFabduct){
	    	/// sequestra partenza
			gl.glPushMatrix();
			gl.glTranslatef(1f, (0f)*0.175f, 0f);
			main_ro_1o.draw(gl, 78, false);
			gl.glPopMatrix();	    	
	    }        
        else if (this.ufoStatus == 5){
	    	/// parte ufo
			gl.glPushMatrix();
			gl.glTranslatef(1f, (0f)*0.175f, 0f);
			main_ro_1o.draw(gl, 79, false);
			gl.glPopMatrix();	    	
	    }
		
    }    
    
    /**
     * Seven counters each draw sprite 40 at a fixed offset. Each one grows to scale 0.05 at count
     * 10 and shrinks back by 19, then wraps to 1.
     */
    private void heartAnimation(GL10 gl, boolean reverse){
    	
    	// In reverse, a counter above 1 finishes its current pulse; one at 1 or below, including
    	// one not yet started, drops to 0 and is never drawn again. Each pulse therefore ends
    	// after its own cycle.
    	if (!reverse || heart1 > 1)
    		heart1 += 1;
    	else
    		heart1 = 0;
    	
    	if (!reverse || heart2 > 1)
    		heart2 += 1;
    	else
    		heart2 = 0;   	
    	
    	if (!reverse || heart3 > 1)
    		heart3 += 1;
    	else
    		heart3 = 0;    	

    	if (!reverse || heart4 > 1)
    		heart4 += 1;
    	else
    		heart4 = 0;    	
    	
    	if (!reverse || heart5 > 1)
    		heart5 += 1;
    	else
    		heart5 = 0;    	
    	
    	if (!reverse || heart6 > 1)
    		heart6 += 1;
    	else
    		heart6 = 0;    	
    	
    	if (!reverse || heart7 > 1)
    		heart7 += 1;
    	else
    		heart7 = 0;    	
    	
    	// Scale times translate gives a constant world offset. At count 4 the scale is 0.02 and
    	// the translate is 30/4 = 7.5, giving 0.15. The same holds at any count, so only the size
    	// changes.
    	if (heart1 > 0){
        	/// freccia sinistra 1
    		gl.glPushMatrix();
    		// The > 0 test and the wrap at 19 keep both divisors, heart1 and 20 - heart1, between
    		// 1 and 19.
    		if (heart1 <= hspeed1/2){
    			gl.glScalef((heart1*0.05f)/hspeed2, (heart1*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(3f/heart1*hspeed2, 0f/heart1*hspeed2, 0f);
    		}
    		else{
    			gl.glScalef(((hspeed1-heart1)*0.05f)/hspeed2, ((hspeed1-heart1)*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(3f/(hspeed1-heart1)*hspeed2, 0f/(hspeed1-heart1)*hspeed2, 0f);
    		}
    		main_ro_1o.draw(gl, 40, false);
    		gl.glPopMatrix();
    		if (heart1 == hspeed1-1)
    			heart1 = 1;
    	}
    	if (heart2 > 0){
        	/// freccia sinistra 2
    		gl.glPushMatrix();
    		if (heart2 <= hspeed1/2){
    			gl.glScalef((heart2*0.05f)/hspeed2, (heart2*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(-3f/heart2*hspeed2, 0f/heart2*hspeed2, 0f);
    		}
    		else{
    			gl.glScalef(((hspeed1-heart2)*0.05f)/hspeed2, ((hspeed1-heart2)*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(-3f/(hspeed1-heart2)*hspeed2, 0f/(hspeed1-heart2)*hspeed2, 0f);
    		}    			
    		main_ro_1o.draw(gl, 40, false);
    		gl.glPopMatrix();
    		if (heart2 == hspeed1-1)
    			heart2 = 1;
    	}    	
    	
    	if (heart3 > 0){
    		
        	/// freccia 45° basso dx 
    		gl.glPushMatrix();
    		if (heart3 <= hspeed1/2){
    			gl.glScalef((heart3*0.05f)/hspeed2, (heart3*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(6f/heart3*hspeed2, -4f/heart3*hspeed2, 0f);
    		}
    		else{
    			gl.glScalef(((hspeed1-heart3)*0.05f)/hspeed2, ((hspeed1-heart3)*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(6f/(hspeed1-heart3)*hspeed2, -4f/(hspeed1-heart3)*hspeed2, 0f);
    		}    			
    		main_ro_1o.draw(gl, 40, false);
    		gl.glPopMatrix();
    		if (heart3 == hspeed1-1)
    			heart3 = 1;
    	}    	
    	
    	if (heart4 > 0){
        	/// freccia  basso 
    		gl.glPushMatrix();
    		if (heart4 <= hspeed1/2){
    			gl.glScalef((heart4*0.05f)/hspeed2, (heart4*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(0f/heart4*hspeed2, -4f/heart4*hspeed2, 0f);
    		}
    		else{
    			gl.glScalef(((hspeed1-heart4)*0.05f)/hspeed2, ((hspeed1-heart4)*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(0f/(hspeed1-heart4)*hspeed2, -4f/(hspeed1-heart4)*hspeed2, 0f);
    		}    			
    		main_ro_1o.draw(gl, 40, false);
    		gl.glPopMatrix();
    		if (heart4 == hspeed1-1)
    			heart4 = 1;
    	}
    	
    	if (heart5 > 0){
        	/// freccia 45° basso sx 
    		gl.glPushMatrix();
    		if (heart5 <= hspeed1/2){
    			gl.glScalef((heart5*0.05f)/hspeed2, (heart5*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(-6f/heart5*hspeed2, -4f/heart5*hspeed2, 0f);
    		}
    		else{
    			gl.glScalef(((hspeed1-heart5)*0.05f)/hspeed2, ((hspeed1-heart5)*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(-6f/(hspeed1-heart5)*hspeed2, -4f/(hspeed1-heart5)*hspeed2, 0f);
    		}    			
    		main_ro_1o.draw(gl, 40, false);
    		gl.glPopMatrix();
    		if (heart5 == hspeed1-1)
    			heart5 = 1;
    	}    	

    	if (heart6 > 0){
        	/// freccia 60° basso dx 
    		gl.glPushMatrix();
    		if (heart6 <= hspeed1/2){
    			gl.glScalef((heart6*0.05f)/hspeed2, (heart6*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(3f/heart6*hspeed2, -8f/heart6*hspeed2, 0f);
    		}
    		else{
    			gl.glScalef(((hspeed1-heart6)*0.05f)/hspeed2, ((hspeed1-heart6)*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(3f/(hspeed1-heart6)*hspeed2, -8f/(hspeed1-heart6)*hspeed2, 0f);
    		}    			
    		main_ro_1o.draw(gl, 40, false);
    		gl.glPopMatrix();
    		if (heart6 == hspeed1-1)
    			heart6 = 1;
    	}    	    	
    	
    	if (heart7 > 0){
        	/// freccia 60° basso sx 
    		gl.glPushMatrix();
    		if (heart7 <= hspeed1/2){
    			gl.glScalef((heart7*0.05f)/hspeed2, (heart7*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(-3f/heart7*hspeed2, -8f/heart7*hspeed2, 0f);
    		}
    		else{
    			gl.glScalef(((hspeed1-heart7)*0.05f)/hspeed2, ((hspeed1-heart7)*0.05f)/hspeed2, 0f);
    			gl.glTranslatef(-3f/(hspeed1-heart7)*hspeed2, -8f/(hspeed1-heart7)*hspeed2, 0f);
    		}    			
    		main_ro_1o.draw(gl, 40, false);
    		gl.glPopMatrix();
    		if (heart7 == hspeed1-1)
    			heart7 = 1;
    	}    	    	
    }

	/**
	 * Runs only while heartAnimStatus is above 0. On the first call it replaces the sentinel, and
	 * the next frame moves 0.15, which makes the position greater than the start and sets status 1
	 * with its sound. It also draws the four layers and animates the indicator sprite.
	 */
	private void DrawUfo(GL10 gl){		
		
		if (this.ufoStatus == 0 && this.ufoX > (-_main_r.ppXminmax-8f) ) {
			this.ufoStatus = 1;
			activity.gamesound.PlayUfo();
		}
		
		if (this.ufoX == -100f)
			this.ufoX = -_main_r.ppXminmax-8f;
		else if (this.ufoStatus<=1){
			this.ufoX += 0.15f;
			// Clamped at -4.25 for the hover. Status 2 switches onDrawFrame1 to growing the strip
			// and puts the pulse into wind-down.
			if (this.ufoX > -4.25f){
				this.ufoX = -4.25f;
				this.ufoStatus = 2;
				activity.gamesound.PlayUfoAbduction(true);
				this.heartAnimStatus = 2;
				
			}
		}
		///finito e parte
		else if (this.ufoStatus == 4 && (this.ufoX += 0.15f) > _main_r.ppXminmax + 5f){
			this.ufoStatus = 5;
			activity.gamesound.FinishPlayUfo();
		}
		
		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0f);							
		gl.glTranslatef(this.ufoX/4f, 1.25f ,0f);
		// All four layers share one transform. Body 76 replaces 75 while the strip is out (status
		// 2 or 3).
		if (this.ufoStatus == 2 || this.ufoStatus == 3)
			this.main_ro_1o.draw(gl, 76, false);
		else
			this.main_ro_1o.draw(gl, 75, false);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0f);							
		gl.glTranslatef(this.ufoX/4f, 1.25f ,0f);
		this.main_ro_1o.draw(gl, 70, false);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0f);							
		gl.glTranslatef(this.ufoX/4f, 1.25f ,0f);
		this.main_ro_1o.draw(gl, 80, false);
		gl.glPopMatrix();   
		
		// Every 10th frame steps the indicator through 71 to 74. Reaching 75 wraps it to 71 and
		// clears the counter, giving 10 frames per sprite and a 40-frame cycle.
		if((++this.ufoLed %10)==0){
		  if(++this.ufoLedIndex == 75){
			  this.ufoLedIndex = 71;
			  this.ufoLed=0;
			}
		}
		
		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0f);							
		gl.glTranslatef(this.ufoX/4f, 1.25f ,0f);
		main_ro_1o.draw(gl, this.ufoLedIndex, false);
		gl.glPopMatrix();
    }
	/**
	 * With UP, the height grows 6 per frame from 0 to 120 (20 frames), then the width grows 2 per
	 * frame from 2 to 50 (24 frames), and then the lift starts. Otherwise the width shrinks back
	 * to 2 first, and after that the height shrinks.
	 */
	private void DrawUfoLaser(GL10 gl, boolean UP){		
			    
		if(UP){
			if(ufolaser_Hcount < 120){
			   ufolaser_Hcount += ufolaser_Hspeed;
			}
			else if(ufolaser_Wcount < 50)
			   ufolaser_Wcount += ufolaser_Wspeed;
			else
				this.ppFabduct = true;
		}
		else{		
			if(ufolaser_Wcount > 2)
				ufolaser_Wcount -= ufolaser_Wspeed;
			else if(ufolaser_Hcount > 0){
				ufolaser_Hcount -= ufolaser_Hspeed;
				// Height 0 ends the script with status 4. The return skips drawing, since 80f/0
				// would put the strip at an infinite y.
				if (this.ufolaser_Hcount == 0){
					this.ufoStatus = 4;
					activity.gamesound.PlayUfoAbduction(false);
					return;
				}
			}				
	    }	
		
		gl.glPushMatrix();		
		// The world x centre is always -85/W * W*0.005 = -0.425. The y centre is 0.4 - 0.005*H,
		// which moves down as the height scale grows.
		gl.glScalef(((ufolaser_Wcount*0.05f)/10f),((ufolaser_Hcount*0.05f)/10f), 0f);
		gl.glTranslatef(-(8.5f/(ufolaser_Wcount/10f)),(80f/ufolaser_Hcount)-1f, 0f);
        main_ro_1o.draw(gl, 39, false);
        gl.glPopMatrix();
	}	
	
	/**
	 * With z false it draws the back layer (pieces 2, 3 and 4 at x 2, 0 and -2, plus sprite 55);
	 * with z true it draws the front pieces 5 and 6 at x 1 and -1.
	 */
	private void DrawBG(GL10 gl, boolean z){
		if(z){
		  gl.glPushMatrix();
		  gl.glTranslatef(1f, 0f, 0f);
		  main_ro_1bg.draw(gl, 5);		
		  gl.glPopMatrix();
		  
		  gl.glPushMatrix();
		  gl.glTranslatef(-1f, 0f, 0f);
		  main_ro_1bg.draw(gl, 6);		
		  gl.glPopMatrix();
		}
		else{
		  gl.glPushMatrix();
		  gl.glTranslatef(2f, 0f, 0f);
		  main_ro_1bg.draw(gl, 2);		
		  gl.glPopMatrix();		
		  
		  gl.glPushMatrix();
		  gl.glTranslatef(0f, 0f, 0f);
		  main_ro_1bg.draw(gl, 3);
		  gl.glPopMatrix();
		  
		  gl.glPushMatrix();
		  gl.glTranslatef(-2f, 0f, 0f);
		  main_ro_1bg.draw(gl, 4);		
		  gl.glPopMatrix();
		  gl.glPushMatrix();

		  gl.glTranslatef(0f, 0f, 0f);		  
		  main_ro_1o.draw(gl, 55, false);
		  gl.glPopMatrix();
		}	
	}
	/**
	 * In status 0 the title rises as the count falls and is hidden at 0. In any later status it
	 * descends from y 1.82 to 1.82 - 15*0.028 = 1.40 and stays drawn there.
	 */
	private void DrawTitolo(GL10 gl){  
		if(((this.status == 0 && this.titolo_count > 0 )|| (this.status >= 1 && this.titolo_count < 16))){ 		
		  gl.glPushMatrix();
		  gl.glTranslatef(0f, 1.82f - (this.titolo_count*0.028f), 0f);
		  main_ro_1bg.draw(gl, 1);		
		  gl.glPopMatrix();
		  
		  if(this.status == 0)
		      --this.titolo_count;
		  else{
		      ++this.titolo_count;
		      // Holds the count at 15, so the title keeps drawing each frame without moving.
		      if(this.titolo_count ==  16)
			      --this.titolo_count;
		  }
		}
	}
	
	/**
	 * Drawn in every status. The y follows titolo_count, so the row rises from world -1.125 (count
	 * 0) to about -0.835 (count 15) as the title comes down.
	 */
	private void DrawButtons(GL10 gl){  
		  gl.glPushMatrix();		
		  gl.glScalef(0.45f, 0.45f, 0f);							
		  gl.glTranslatef(2f, (this.titolo_count*0.043f)-2.5f, 0f);
		  main_ro_1o.draw(gl, 31, false);
		  gl.glPopMatrix();
		  
		  gl.glPushMatrix();
		  gl.glScalef(0.45f, 0.45f, 0f);							
		  gl.glTranslatef(0f, (this.titolo_count*0.043f)-2.5f, 0f);
		  main_ro_1o.draw(gl, 33, false);			  
		  gl.glPopMatrix();
		  
		  gl.glPushMatrix();
		  gl.glScalef(0.45f, 0.45f, 0f);							
		  gl.glTranslatef(-2f, (this.titolo_count*0.043f)-2.5f, 0f);
		  main_ro_1o.draw(gl, 32, false);
		  gl.glPopMatrix();		
	}	
	
	/**
	 * Waits until the title has fully risen. Counts 0 to 29 are hidden and 30 to 59 show sprite
	 * 53; at 60 the count resets through -1 to 0, making a 61-frame blink.
	 */
	private void DrawTouch(GL10 gl){  
		if(this.status==0 && this.titolo_count == 0){		
			if(this.touch_count >=30 && this.touch_count <60){
				  gl.glPushMatrix();
				  gl.glScalef(0.25f, 0.25f, 0f);							
				  gl.glTranslatef(0f, 1f, 0f);
				  main_ro_1o.draw(gl, 53, false);
				  gl.glPopMatrix();
			}
			else if(this.touch_count == 60)
				this.touch_count = -1;
			this.touch_count++;			
		}
	}	
	
	/**
	 * Covers the full width with three copies of piece 0 for every panel state, including the 100s
	 * and 200s groups.
	 */
	private void DrawBGgray(GL10 gl){
		if(        (this.status >=2 && this.status<=10) ||
				this.status>100
		  ){
            
			  gl.glPushMatrix();
			  gl.glTranslatef(2f, 0f, 0f);
			  main_ro_1bg.draw(gl, 0);		
			  gl.glPopMatrix();
		
			  gl.glPushMatrix();
			  gl.glTranslatef(0f, 0f, 0f);
			  main_ro_1bg.draw(gl, 0);		
			  gl.glPopMatrix();
			  
			  gl.glPushMatrix();
			  gl.glTranslatef(-2f, 0f, 0f);
			  main_ro_1bg.draw(gl, 0);		
			  gl.glPopMatrix();	
		  
		  }
	}
	
	private void DrawBack(GL10 gl){
        if(this.status >= 5 && this.status <= 7){
    		  gl.glPushMatrix();
    		  gl.glScalef(0.25f, 0.25f, 0f);							
    		  gl.glTranslatef(0f, 3f, 0f);		  
    		  main_ro_1o.draw(gl, 0, false);   		  
    		  gl.glPopMatrix();	
         }
    }
	
	/**
	 * The y moves 0.1 per animBG_count, from -1.9 at count 1 to -0.5 at count 15, which is the
	 * resting y used in status 5. Status 8 runs from -0.6 down to -2.0.
	 */
	private void DrawHelpBG(GL10 gl){
		if(  this.status == 2 || this.status == 5 || this.status == 8 
		){
		  gl.glPushMatrix();
		  if(this.status == 2)
		     gl.glTranslatef(1f, -2f + (this.animBG_count * 0.1f), 0f);
		  else if(this.status == 8)
		     gl.glTranslatef(1f, -0.5f - (this.animBG_count * 0.1f), 0f);
		  else
		     gl.glTranslatef(1f, -0.5f, 0f);
		  
		     // A help_page other than 1 or 2 draws nothing, but the push/pop still stays balanced.
		     if(this.help_page == 1)
		         main_ro_1bg.draw(gl, 11);		
		     else if(this.help_page == 2)
		         main_ro_1bg.draw(gl, 13);
		  gl.glPopMatrix();		  
		  		  
		  gl.glPushMatrix();
		  if(this.status == 2)
		     gl.glTranslatef(-1f, -2f + (this.animBG_count * 0.1f), 0f);
		  else if(this.status == 8)
			 gl.glTranslatef(-1f, -0.5f - (this.animBG_count * 0.1f), 0f);
		  else
			 gl.glTranslatef(-1f, -0.5f, 0f);
		  
		     if(this.help_page == 1)
		         main_ro_1bg.draw(gl, 12);
		     else if(this.help_page == 2)
			     main_ro_1bg.draw(gl, 14);
		  gl.glPopMatrix();
		} 		
    }
	
    private void DrawHelpPages(GL10 gl){
        if(    this.status == 2 || this.status == 5 || this.status == 8 	
        		){
            // The back arrow shows only past page 1, and the forward arrow (the same sprite
            // flipped) only before the last page, help_pages.
            if(this.help_page > 1){
	  	        gl.glPushMatrix();
	  	        gl.glScalef(0.25f, 0.25f, 0f);
	  	        // Each smaller-scaled sprite compensates in its translate step: 0.4 at scale 0.25
	  	        // is 0.1 world units per count, matching the panel, so arrows and panel slide as
	  	        // one.
	  	        if(this.status == 2)
				    gl.glTranslatef(4.75f, -7f + (this.animBG_count * 0.4f), 0f);
	  	        else if(this.status == 8)
					gl.glTranslatef(4.75f, -1f - (this.animBG_count * 0.4f), 0f);
	  	        else
					gl.glTranslatef(4.75f, -1f, 0f);
	  	        main_ro_1o.draw(gl, 29, false); 	        
	  	        gl.glPopMatrix();
            }
            if(this.help_page < help_pages){
	  	        gl.glPushMatrix();
	  	        gl.glScalef(0.25f, 0.25f, 0f);
	  	        if(this.status == 2)
				    gl.glTranslatef(-4.75f, -7f + (this.animBG_count * 0.4f), 0f);
	  	        else if(this.status == 8)
					gl.glTranslatef(-4.75f, -1f - (this.animBG_count * 0.4f), 0f);
	  	        else
					gl.glTranslatef(-4.75f, -1f, 0f);
	  	        main_ro_1o.draw(gl, 29, true);
	  	        gl.glPopMatrix();
            }
        }
    }
    
	private void DrawOptionsBG(GL10 gl){
		if(  this.status == 3 || this.status == 6 || this.status == 9 
		){
		  gl.glPushMatrix();
		  if(this.status == 3)
		     gl.glTranslatef(1f, -2f + (this.animBG_count * 0.1f), 0f);
		  else if(this.status == 9)
		     gl.glTranslatef(1f, -0.5f - (this.animBG_count * 0.1f), 0f);
		  else
		     gl.glTranslatef(1f, -0.5f, 0f);
		  
		  if(this.opt_page ==1)
		      main_ro_1bg.draw(gl, 9);
		  gl.glPopMatrix();		  
		  		  
		  gl.glPushMatrix();
		  if(this.status == 3)
		     gl.glTranslatef(-1f, -2f + (this.animBG_count * 0.1f), 0f);
		  else if(this.status == 9)
			 gl.glTranslatef(-1f, -0.5f - (this.animBG_count * 0.1f), 0f);
		  else
			 gl.glTranslatef(-1f, -0.5f, 0f);
		  
		  if(this.opt_page ==1)
		      main_ro_1bg.draw(gl, 10);
		  gl.glPopMatrix();
		  
		} 		
	}
    private void DrawOptionsPages(GL10 gl){
        if(    this.status == 3 || this.status == 6 || this.status == 9 	
        		){
            
	  	        gl.glPushMatrix();
	  	        gl.glScalef(0.25f, 0.25f, 0f);
	  	        if(this.status == 3)
				    gl.glTranslatef(4.75f, -7f + (this.animBG_count * 0.4f), 0f);
	  	        else if(this.status == 9)
					gl.glTranslatef(4.75f, -1f - (this.animBG_count * 0.4f), 0f);
	  	        else
					gl.glTranslatef(4.75f, -1f, 0f);
	  	        
	  	        // With opt_page 1, sprite 30 is used on both sides, the second one with the third
	  	        // draw argument true; other pages use 29.
	  	        if(this.opt_page == 1)
	  	            main_ro_1o.draw(gl, 30, false);
	  	        else
	  	            main_ro_1o.draw(gl, 29, false);
	  	        gl.glPopMatrix();
            
	  	        gl.glPushMatrix();
	  	        gl.glScalef(0.25f, 0.25f, 0f);
	  	        if(this.status == 3)
				    gl.glTranslatef(-4.75f, -7f + (this.animBG_count * 0.4f), 0f);
	  	        else if(this.status == 9)
					gl.glTranslatef(-4.75f, -1f - (this.animBG_count * 0.4f), 0f);
	  	        else
					gl.glTranslatef(-4.75f, -1f, 0f);
	  	        
	  	        if(this.opt_page == 1)
	  	            main_ro_1o.draw(gl, 30, true);
	  	        else
	  	            main_ro_1o.draw(gl, 29, true);
	  	        gl.glPopMatrix();
	  	        
	  	        gl.glPushMatrix();
	  	        // At scale 0.05 the step of 2 is again 0.1 world units, and -48 + 15*2 lands on
	  	        // the resting -18.
	  	        gl.glScalef(0.05f, 0.05f, 0f);
	  	        if(this.status == 3)
				    gl.glTranslatef(0f, -48f + (this.animBG_count * 2f), 0f);
	  	        else if(this.status == 9)
					gl.glTranslatef(0f, -18f - (this.animBG_count * 2f), 0f);
	  	        else
					gl.glTranslatef(0f, -18f, 0f);
	  	        main_ro_1o.draw(gl, 27, false);
	  	        gl.glPopMatrix();
        }
    }    
	private void DrawPlayBG(GL10 gl){
		if(           this.status == 4 || this.status == 7 || this.status == 10
		    ){
		  gl.glPushMatrix();
		  if(this.status == 4)
		     gl.glTranslatef(1f, -2f + (this.animBG_count * 0.1f), 0f);
		  else if(this.status == 10)
		     gl.glTranslatef(1f, -0.5f - (this.animBG_count * 0.1f), 0f);
		  else
		     gl.glTranslatef(1f, -0.5f, 0f);
		  
		  main_ro_1bg.draw(gl, 7);
		  gl.glPopMatrix();		  
		  		  
		  gl.glPushMatrix();
		  if(this.status == 4)
		     gl.glTranslatef(-1f, -2f + (this.animBG_count * 0.1f), 0f);
		  else if(this.status == 10)
			 gl.glTranslatef(-1f, -0.5f - (this.animBG_count * 0.1f), 0f);
		  else
			 gl.glTranslatef(-1f, -0.5f, 0f);
		  
		  main_ro_1bg.draw(gl, 8);
		  gl.glPopMatrix();
		  
		  gl.glPushMatrix();
  	      // Both scale choices put the slot at the same world x: 4.5*0.2 and 3.6*0.25 are both
  	      // 0.9. Each also has its own slide step (0.5 or 0.4) that equals 0.1 world units.
  	      if(this.w_game1 != 54)
	        gl.glScalef(0.2f, 0.2f, 0f);
  	      else
    	    gl.glScalef(0.25f, 0.25f, 0f);
  		  // These nested if/else chains have no braces; each inner if has its own else, which is
  		  // what pairs the next else with the status test.
  		  if(this.status == 4)
  			  if(this.w_game1 != 54)
  				  gl.glTranslatef(4.5f, -8.2f + (this.animBG_count * 0.5f), 0f);
  			  else
  				  gl.glTranslatef(3.6f, -6.6f + (this.animBG_count * 0.4f), 0f);
  		  else if(this.status == 10)
  			  if(this.w_game1 != 54)
  				  gl.glTranslatef(4.5f, -0.7f - (this.animBG_count * 0.5f), 0f);
  			  else
  	  			  gl.glTranslatef(3.6f, -0.6f - (this.animBG_count * 0.4f), 0f);
  		  else
  			  if(this.w_game1 != 54)
  				  gl.glTranslatef(4.5f, -0.7f, 0f);
  			  else
  				  gl.glTranslatef(3.6f, -0.6f, 0f);
  		  main_ro_1o.draw(gl, w_game1, false);
  		  
  		  
  		  gl.glPopMatrix();	

		  
  		  gl.glPushMatrix();
  		  gl.glScalef(0.25f, 0.25f, 0f);
	      if(this.status == 4)
				gl.glTranslatef(3.6f, -8.18f + (this.animBG_count * 0.4f), 0f);
		      else if(this.status == 10)
			      gl.glTranslatef(3.6f, -2.18f - (this.animBG_count * 0.4f), 0f);
		      else
			      gl.glTranslatef(3.6f, -2.18f, 0f);  		  
  		  // The badge is sprite 82 when the slot's hard flag is set and 81 otherwise. Its at-rest
  		  // world y is -2.18*0.25, about -0.545.
  		  if(this.hardgame1 == true)
  		      main_ro_1o.draw(gl, 82, false);
  		  else
  			  main_ro_1o.draw(gl, 81, false);
  		  gl.glPopMatrix();
		
		  gl.glPushMatrix();
		  if(this.w_game2 != 54)
			gl.glScalef(0.2f, 0.2f, 0f);
		  else
		    gl.glScalef(0.25f, 0.25f, 0f);
		  if(this.status == 4)
			  if(this.w_game2 != 54)
			     gl.glTranslatef(0f, -8.2f + (this.animBG_count * 0.5f), 0f);
		      else 
			      gl.glTranslatef(0f, -6.6f + (this.animBG_count * 0.4f), 0f);
		      
		  else if(this.status == 10)
			  if(this.w_game2 != 54)
				 gl.glTranslatef(0f, -0.7f - (this.animBG_count * 0.5f), 0f);
		      else
			      gl.glTranslatef(0f, -0.6f - (this.animBG_count * 0.4f), 0f);
		  else
			  if(this.w_game2 != 54)
				 gl.glTranslatef(0f, -0.7f, 0f);
			  else
				 gl.glTranslatef(0f, -0.6f, 0f);
		  
		  main_ro_1o.draw(gl, w_game2, false);
		  gl.glPopMatrix();
		  
		  
		  gl.glPushMatrix();
		  gl.glScalef(0.25f, 0.25f, 0f);
	      if(this.status == 4)
				gl.glTranslatef(0f, -8.18f + (this.animBG_count * 0.4f), 0f);
		      else if(this.status == 10)
			      gl.glTranslatef(0f, -2.18f - (this.animBG_count * 0.4f), 0f);
		      else
			      gl.glTranslatef(0f, -2.18f, 0f);
		  
		  if(this.hardgame2 == true)
  		      main_ro_1o.draw(gl, 82, false);
  		  else
  			  main_ro_1o.draw(gl, 81, false);
		  
		  gl.glPopMatrix();
		  
		  gl.glPushMatrix();
		  if(this.w_game3 != 54)
			gl.glScalef(0.2f, 0.2f, 0f);
		  else
		    gl.glScalef(0.25f, 0.25f, 0f);
		  
		  if(this.status == 4)
			  if(this.w_game3 != 54)
			     gl.glTranslatef(-4.5f, -8.2f + (this.animBG_count * 0.5f), 0f);
			  else
			      gl.glTranslatef(-3.6f, -6.6f + (this.animBG_count * 0.4f), 0f);
		  else if(this.status == 10)
			  if(this.w_game3 != 54)
				 gl.glTranslatef(-4.5f, -0.7f - (this.animBG_count * 0.5f), 0f);
			  else
                 gl.glTranslatef(-3.6f, -0.6f - (this.animBG_count * 0.4f), 0f);
		  else
			  if(this.w_game3 != 54)
			     gl.glTranslatef(-4.5f, -0.7f, 0f);
			  else 
			     gl.glTranslatef(-3.6f, -0.6f, 0f);
		  
		  main_ro_1o.draw(gl, w_game3, false);
		  gl.glPopMatrix();
		  
		  gl.glPushMatrix();
		  gl.glScalef(0.25f, 0.25f, 0f);
	      if(this.status == 4)
				gl.glTranslatef(-3.6f, -8.18f + (this.animBG_count * 0.4f), 0f);
		      else if(this.status == 10)
			      gl.glTranslatef(-3.6f, -2.18f - (this.animBG_count * 0.4f), 0f);
		      else
			      gl.glTranslatef(-3.6f, -2.18f, 0f);		  
		  if(this.hardgame3 == true)
  		      main_ro_1o.draw(gl, 82, false);
  		  else
  			  main_ro_1o.draw(gl, 81, false);
		  gl.glPopMatrix();

		}
		else if(this.status == 101 || this.status == 102 || this.status == 103){	
		 	  gl.glPushMatrix();
			  gl.glTranslatef(1f, -0.5f, 0f);
			  main_ro_1o.draw(gl, 41, false);
			  gl.glPopMatrix();
			  
			  gl.glPushMatrix();
			  gl.glTranslatef(-1f, -0.5f, 0f);
			  if( this.status == 101)
			      main_ro_1o.draw(gl, 42, false);
			  else if( this.status == 102)
			      main_ro_1o.draw(gl, 43, false);
			  else
			      main_ro_1o.draw(gl, 44, false);
			  
			  gl.glPopMatrix(); 		  	
		}
		else if(this.status == 201 || this.status == 202 || this.status == 203){	
		 	  gl.glPushMatrix();
			  gl.glTranslatef(1f, -0.5f, 0f);
			  main_ro_1o.draw(gl, 83, false);
			  gl.glPopMatrix();
			  
			  gl.glPushMatrix();
			  gl.glTranslatef(-1f, -0.5f, 0f);
			  if( this.status == 201)
			      main_ro_1o.draw(gl, 84, false);
			  else if( this.status == 202)
			      main_ro_1o.draw(gl, 85, false); 
			  else
			      main_ro_1o.draw(gl, 86, false); 			  
			  gl.glPopMatrix(); 		  	
		}
	}

	/**
	 * Scale 0.15 with a 0.667 step gives roughly 0.1 world units per count, and -10.7 + 15*0.667
	 * comes to about the resting -0.7.
	 */
	private void DrawOptionShowJoystick(GL10 gl){
		if(
				(this.status == 3 || this.status == 6 || this.status == 9) && this.opt_page == 1
		  ){
			  gl.glPushMatrix();
	  	      gl.glScalef(0.15f, 0.15f, 0f);
	  	      if(this.status == 3)
			     gl.glTranslatef(5f, -10.7f + (this.animBG_count * 0.667f), 0f);
	  	      else if(this.status == 9)
			    gl.glTranslatef(5f, -0.7f - (this.animBG_count * 0.667f), 0f);
	  	      else
			    gl.glTranslatef(5f, -0.7f, 0f);
	  	      // Off shows sprite 1 and on shows sprite 2. While opt_1_anim is set, the index
	  	      // advances every 3 frames through 3 to 13; on reaching 14 it is drawn as 2 and the
	  	      // animation stops, which takes 36 frames.
	  	      if(this.opt_1 == false)
	  		      main_ro_1o.draw(gl, 1, false);
	  	      else if(this.opt_1_anim == false)
	  	    	  main_ro_1o.draw(gl, 2, false);
	  	      else{
	  		  	if(++this.opt_1_count == this.opt_1_delay){
	  		  		this.opt_1_count = 0;
	  		  		++this.opt_1_index;
	  		  	}		  	
	  		  	if(this.opt_1_index == 14){
	  		  		this.opt_1_index = 2;
	  		  		this.opt_1_anim = false;
	  		  	}	  	
	  	          main_ro_1o.draw(gl, this.opt_1_index, false);
	  	      }
	  	      gl.glPopMatrix();		  	
	  	}
	}
		
	private void DrawOptionSoundsFX(GL10 gl){
		if(
				(this.status == 3 || this.status == 6 || this.status == 9) && this.opt_page == 1
		  ){
			  gl.glPushMatrix();
	  	      gl.glScalef(0.25f, 0.25f, 0f);
	  	      if(this.status == 3)
			     gl.glTranslatef(2.92f, -7.6f + (this.animBG_count * 0.4f), 0f);
	  	      else if(this.status == 9)
				    gl.glTranslatef(2.92f, -1.6f - (this.animBG_count * 0.4f), 0f);
	  	      else
				    gl.glTranslatef(2.92f, -1.6f, 0f);
	  	      
	  	      // Same pattern as opt_1: off shows sprite 14 and on shows 15, and the animation runs
	  	      // 16 to 26, then returns to 15 at 27.
	  	      if(this.opt_2 == false)
	  		    main_ro_1o.draw(gl, 14, false);
	  	      else if(this.opt_2_anim == false)
	  	    	main_ro_1o.draw(gl, 15, false);
	  	      else{
	  		  	if(++this.opt_2_count == this.opt_2_delay){
	  		  		this.opt_2_count = 0;
	  		  		++this.opt_2_index;
	  		  	}		  	
	  		  	if(this.opt_2_index == 27){
	  		  		this.opt_2_index = 15;
	  		  		this.opt_2_anim = false;
	  		  	}	  	
	  	          main_ro_1o.draw(gl, this.opt_2_index, false);
	  	      }
	  	    gl.glPopMatrix();		  	
	  	}
	}
		
	private void DrawOptionChrJump(GL10 gl){
		// The index is chosen every frame, even when the panel is hidden. opt_3 of 1 picks 88 and
		// 2 picks 89; any other value, including the default 0, picks 87.
		if(this.opt_3 == 1)
		   this.opt_3_index = 88;
		else if(this.opt_3 == 2)
		   this.opt_3_index = 89;
		else
			this.opt_3_index = 87;
		
		if(
				(this.status == 3 || this.status == 6 || this.status == 9) && this.opt_page == 1
		  ){		
			  gl.glPushMatrix();
	  	      gl.glScalef(0.25f, 0.25f, 0f);
	  	      if(this.status == 3)
			     gl.glTranslatef(2.95f, -8.83f + (this.animBG_count * 0.4f), 0f);
	  	      else if(this.status == 9)
				    gl.glTranslatef(2.95f, -2.83f - (this.animBG_count * 0.4f), 0f);
	  	      else
				    gl.glTranslatef(2.95f, -2.83f, 0f);
	  	      main_ro_1o.draw(gl, this.opt_3_index, false);
	  	      gl.glPopMatrix();
		}
	}		
		
}
