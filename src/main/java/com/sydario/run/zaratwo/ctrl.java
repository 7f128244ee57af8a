/*
 * Turns Android multi-touch events into the state of an on-screen game pad: a left direction
 * stick, select, start, and two right-hand buttons A and B. While a control is held it is bound to
 * one pointer ID. Each setControllerStatus call reads one MotionEvent and, depending on the boss
 * flags, tracks a single slide gesture in the start fields, ignores input, resumes from pause, or
 * routes touches by screen third to the pad controls. A press position picks the control, MOVE
 * events refresh it from the same pointer ID, and release frees that ID. A quick release of A, or
 * of B while bossStatus is 4, also sets shot.
 */
package com.sydario.run.zaratwo;

import android.view.MotionEvent;

public class ctrl {

    //Left tumble
    int	leftId=-1;
    /**
     * Stick anchor: the touch point when bHidden, otherwise a fixed on-screen centre; MOVE
     * measures the finger's displacement from it.
     */
    float leftX=0.0f,leftY=0.0f;
    boolean	left=false;
    boolean leftL=false,leftR=false,leftU=false,leftD=false;
    /**
     * Distance in event pixels the finger must pass beyond the anchor before a direction is set; a
     * drift of exactly 25 still counts as centred.
     */
    final float leftTH_LR=25.0f;//Moving threshold
    final float leftTH_UD=25.0f;

    //Select
    int selectId=-1;
    float selectX=0.0f,selectY=0.0f;
    boolean select=false;

    //Start
    int	startId=-1;
    float startX=0.0f,startY=0.0f;
    /**
     * Origin of a slide gesture, written only by the slide press; startX and startY follow the
     * finger during MOVE, while release compares the lift point with these.
     */
    float startXt=0.0f,startYt=0.0f;
    boolean start=false;

    //Right-A tumble
    int rightAId=-1;
    float rightAx=0.0f,rightAy=0.0f;
    boolean rightA=false;
    //Right-B tumble
    int rightBId=-1;
    float rightBx=0.0f,rightBy=0.0f;
    boolean rightB=false;

    /**
     * nanoTime of the last A press, and of B presses while bossStatus is 4, used to time a tap on
     * release.
     */
    long startTimeA;
    /**
     * 200,000,000 ns is 200 ms: a release sooner than this after the press counts as a tap and
     * sets shot.
     */
    final long shotTH=200000000L;
    boolean shot=false;

    /**
     * Only cleared in this class: a tap in the middle third ends the pause.
     */
    boolean game_pause=false;

    //変数
    int tempPointerIndex;

    //入力座標
    int xPos;
    /**
     * Position of the pointer named by the action index, truncated to int; MOVE handling looks up
     * each tracked pointer itself instead of using these.
     */
    int yPos;

    //スライド判定
    boolean fakeStart;
    /**
     * Overwritten from the arguments at the start of every call and possibly set true by a slide
     * release, so after a call they hold this call's result.
     */
    boolean realStart;

    /**
     * Applies one MotionEvent to the pad state, with WIDTH and HEIGHT as the screen size in event
     * pixels. Precedence runs slide mode first (bossStatus 2 before either start flag, or 3 before
     * realStart). Next, any other boss status except 4 ignores the touch, then pause, then normal
     * routing.
     */
    public void setControllerStatus(MotionEvent event,final int WIDTH,final int HEIGHT,boolean bBoss,int bossStatus,boolean bFakeStart,boolean bRealStart,boolean bHidden) {



        //スライド判定
        fakeStart=bFakeStart;
        realStart=bRealStart;

        //Get the location number
        int pointerIndex = event.getActionIndex();
        //Get the PoinerID
        int pointerId = event.getPointerId(pointerIndex);
        //Get the operation no
        int maskedAction = event.getActionMasked();

        //入力座標
        xPos=(int) event.getX(pointerIndex);
        yPos=(int) event.getY(pointerIndex);



        // DOWN falls through to POINTER_DOWN and UP to POINTER_UP, so the first finger and later
        // fingers follow the same rules.
        switch (maskedAction) {

            case MotionEvent.ACTION_DOWN:

            case MotionEvent.ACTION_POINTER_DOWN:

                //slide
                if((bBoss && bossStatus==2 && !(bFakeStart || bRealStart)) || (bBoss && bossStatus==3 && !bRealStart)) {

                    startId = pointerId;
                    start = true;
                    startX = xPos;
                    startY = yPos;
                    startXt = xPos;
                    startYt = yPos;

                }else if((bBoss && bossStatus!=4)) {

                    // Boss phases other than 4 take no press, which blocks every control below.
                    ;

                }else if(game_pause) {

                    // Only a tap strictly inside the middle third resumes, and that tap sets no
                    // control on this press.
                    if(xPos>WIDTH/3 && xPos<WIDTH/3*2) {
                        game_pause=false;
                    }

                    //control stick
                }else{

                    // Left third holds the stick: with bHidden it floats at the touch point,
                    // otherwise fixed buttons give the first direction. With HEIGHT=1080 in a
                    // non-boss stage, y over 864 hits the menu pair (x under 243 left, 243 to 486
                    // right); otherwise y over 594 hits the d-pad.
                    if(xPos<=WIDTH/3) {

                        //1st tumble
                        if(bHidden && this.leftId==-1) {
                            leftId = pointerId;
                            leftX = xPos;
                            leftY = yPos;
                            left = true;
                            leftL = false;
                            leftR = false;
                            leftU = false;
                            leftD = false;

                            //menu
                        }else if(!bHidden && (yPos>HEIGHT*16/20 && this.leftId==-1) && !bBoss) {
                            // The anchor is pinned at (HEIGHT*4.5/20, HEIGHT*18/20), so the first
                            // MOVE recomputes the direction from there; a touch exactly at 4.5/20
                            // takes neither button.
                            if(xPos<HEIGHT*4.5f/20) {
                                leftId = pointerId;
                                leftX = HEIGHT*4.5f/20;
                                leftY = HEIGHT*18.0f/20;
                                left = true;
                                leftL = true;
                                leftR = false;
                                leftU = false;
                                leftD = false;
                            }else if(xPos>HEIGHT*4.5f/20 && xPos<HEIGHT*9/20) {
                                this.leftId = pointerId;
                                leftX = HEIGHT * 4.5f / 20;
                                leftY = HEIGHT * 18.0f / 20;
                                left = true;
                                leftL = false;
                                leftR = true;
                                leftU = false;
                                leftD = false;
                            }


                            //more than half the length holds a tumble
                        }else if(!bHidden && (yPos>HEIGHT*11/20 && this.leftId==-1)){

                            // Up and down are tested before left and right, so a touch inside both
                            // ranges (at HEIGHT=1080, x 189 to 351 with y 756 to 918) becomes up
                            // or down. All four share the anchor (270, 837).
                            if(xPos>HEIGHT*3.5f/20 && xPos<HEIGHT*6.5f/20 && yPos>HEIGHT*11/20 && yPos<HEIGHT*15.5f/20) {
                                this.leftId = pointerId;
                                leftX = HEIGHT * 5.0f / 20;
                                leftY = HEIGHT * 15.5f / 20;
                                left = true;
                                leftL = false;
                                leftR = false;
                                leftU = true;
                                leftD = false;

                            }else if(xPos>HEIGHT*3.5f/20 && xPos<HEIGHT*6.5f/20 && yPos>HEIGHT*15.5f/20) {
                                this.leftId = pointerId;
                                leftX = HEIGHT * 5.0f / 20;
                                leftY = HEIGHT * 15.5f / 20;
                                left = true;
                                leftL = false;
                                leftR = false;
                                leftU = false;
                                leftD = true;

                            }else if(xPos<HEIGHT*5/20 && yPos>HEIGHT*14/20 && yPos<HEIGHT*17/20) {
                                this.leftId = pointerId;
                                leftX = HEIGHT * 5.0f / 20;
                                leftY = HEIGHT * 15.5f / 20;
                                left = true;
                                leftL = true;
                                leftR = false;
                                leftU = false;
                                leftD = false;

                            }else if(xPos>HEIGHT*5/20 && xPos<HEIGHT*10/20 && yPos>HEIGHT*14/20 && yPos<HEIGHT*17/20) {
                                this.leftId = pointerId;
                                leftX = HEIGHT * 5.0f / 20;
                                leftY = HEIGHT * 15.5f / 20;
                                left = true;
                                leftL = false;
                                leftR = true;
                                leftU = false;
                                leftD = false;
                            }
                        }
                    }

                    //select or game pause
                    if(bHidden && (xPos>WIDTH/3 && xPos<WIDTH/3*2)) {
                        if(yPos>HEIGHT/2 ) {
                            if(this.rightAId==-1){
                                startTimeA=System.nanoTime();
                                this.rightAId=pointerId;
                                this.rightA=true;
                                this.rightAx=this.xPos;
                                this.rightAy=this.yPos;
                            }

                        }else if(yPos<HEIGHT/4 && this.selectId==-1) {
                            this.selectId=pointerId;
                            this.select=true;
                            this.selectX=xPos;
                            this.selectY=yPos;

                        }else if(yPos>HEIGHT/4 && this.startId==-1) {
                            this.startId=pointerId;
                            this.start=true;
                            this.startX=xPos;
                            this.startY=yPos;
                        }

                    }else if(!bHidden && (xPos>WIDTH/3 && xPos<WIDTH/3*2)){
                        if(yPos>HEIGHT/2 && this.startId==-1) {
                            this.startId=pointerId;
                            this.start=true;
                            this.startX=xPos;
                            this.startY=yPos;

                        }else if(yPos<HEIGHT/2 && this.selectId==-1){
                            this.selectId=pointerId;
                            this.select=true;
                            this.selectX=xPos;
                            this.selectY=yPos;
                        }
                    }


                    //2nd tumble
                    if(xPos>=WIDTH/3*2) {

                        // With bHidden the right third splits on the diagonal where the distances
                        // to the bottom and right edges are equal. At WIDTH=1920, HEIGHT=1080,
                        // (1500,900) gives 180 < 420 and is A, while (1850,600) gives 480 > 70 and
                        // is B. Otherwise A and B are bottom-strip buttons, B in the last
                        // HEIGHT*4.5/20 of width, and A is off in boss stages.
                        if(((bHidden && (HEIGHT-yPos)<(WIDTH-xPos)) || (!bHidden && !bBoss && yPos>HEIGHT*16/20 && xPos>WIDTH-HEIGHT*9/20 && xPos<WIDTH-HEIGHT*4.5f/20)) && this.rightAId==-1){
                            this.startTimeA=System.nanoTime();
                            this.rightAId=pointerId;
                            this.rightA=true;
                            this.rightAx=this.xPos;
                            this.rightAy=this.yPos;

                        }else if(((bHidden && (HEIGHT-yPos)>(WIDTH-xPos)) || (!bHidden && yPos>HEIGHT*16/20 && xPos>WIDTH-HEIGHT*4.5f/20)) && this.rightBId==-1){
                            // B starts the tap timer only while bossStatus is 4, matching the
                            // check on its release.
                            if(bossStatus==4)this.startTimeA=System.nanoTime();
                            this.rightBId=pointerId;
                            this.rightB=true;
                            this.rightBx=this.xPos;
                            this.rightBy=this.yPos;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:

                //slide
                if((bBoss && bossStatus==2 && !(bFakeStart || bRealStart)) || (bBoss && bossStatus==3 && !bRealStart)) {

                    // Follows the slide finger; if it is gone from the event the slide is dropped
                    // and the break leaves the switch.
                    if(this.startId!=-1) {
                        tempPointerIndex=event.findPointerIndex(this.startId);
                        if(tempPointerIndex==-1){
                            this.startId=-1;
                            this.start=false;
                            break;
                        }
                        this.startX=event.getX(tempPointerIndex);
                        this.startY=event.getY(tempPointerIndex);
                    }

                }else if(bBoss && bossStatus!=4){

                    ;

                }else {

                    if (this.leftId != -1) {
                        tempPointerIndex = event.findPointerIndex(this.leftId);
                        // A lost stick pointer resets the stick as if it were released.
                        if (tempPointerIndex == -1) {
                            this.leftId = -1;
                            this.leftX = 0.0f;
                            this.leftY = 0.0f;
                            this.left = false;
                            this.leftL = false;
                            this.leftR = false;
                            this.leftU = false;
                            this.leftD = false;
                        } else {

                            // Direction comes from the displacement from the anchor, not from the
                            // last event: with anchor x 270, a finger at 240 gives 30 > 25 and
                            // sets L, and at 260 gives 10 and clears both.
                            if ((this.leftX - event.getX(tempPointerIndex)) > this.leftTH_LR) {
                                this.leftL = true;
                                this.leftR = false;
                            } else if ((this.leftX - event.getX(tempPointerIndex)) < -this.leftTH_LR) {
                                this.leftL = false;
                                this.leftR = true;
                            } else {
                                this.leftL = false;
                                this.leftR = false;
                            }

                            if ((this.leftY - event.getY(tempPointerIndex)) > this.leftTH_UD) {
                                this.leftU = true;
                                this.leftD = false;
                            } else if ((this.leftY - event.getY(tempPointerIndex)) < -this.leftTH_UD) {
                                this.leftU = false;
                                this.leftD = true;
                            } else {
                                this.leftU = false;
                                this.leftD = false;
                            }
                        }
                    }

                    // A and B positions are only recorded here; a lost pointer frees the button
                    // without the tap check.
                    if (this.rightAId != -1) {
                        tempPointerIndex = event.findPointerIndex(rightAId);
                        if (tempPointerIndex == -1) {
                            this.rightAId = -1;
                            this.rightA = false;

                        } else {
                            rightAx = event.getX(tempPointerIndex);
                            rightAy = event.getY(tempPointerIndex);
                        }
                    }

                    if (this.rightBId != -1) {
                        tempPointerIndex = event.findPointerIndex(rightBId);
                        if (tempPointerIndex == -1) {
                            this.rightBId = -1;
                            this.rightB = false;

                        } else {
                            rightBx = event.getX(tempPointerIndex);
                            rightBy = event.getY(tempPointerIndex);
                        }
                    }
                }
                break;


            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_POINTER_UP:


                //slide
                if(bBoss && bossStatus==2 && !(bFakeStart || bRealStart)) {

                    // Only the slide finger's release is judged, and xPos and yPos hold its lift
                    // point because the action index names that finger.
                    if (pointerId == this.startId) {
                        // HEIGHT/20 truncates first; with HEIGHT=1080 that is 54. With drift under
                        // 540, a downward move over 162 and under 432 sets fakeStart, and 432 or
                        // more sets realStart.
                        if (Math.abs(this.startXt - this.xPos) < HEIGHT / 20 * 10) {
                            if (this.startYt < this.yPos && Math.abs(this.startYt - this.yPos) > HEIGHT / 20 * 3) {
                                if (Math.abs(this.startYt - this.yPos) < HEIGHT / 20 * 8) {
                                    this.fakeStart = true;//slide down
                                } else {
                                    this.realStart = true;//long slide down
                                }
                            }
                        }

                        this.startId = -1;
                        this.start = false;
                        this.startXt = 0.0f;
                        this.startYt = 0.0f;
                    }

                    //slide
                }else if((bBoss && bossStatus==3 && !bRealStart)) {

                    if (pointerId == this.startId) {
                        // A rightward move over HEIGHT/20*2 (108 at HEIGHT=1080) sets realStart.
                        // Vertical movement is ignored.
                        if (this.startXt < this.xPos && Math.abs(this.startXt - this.xPos) > HEIGHT / 20 * 2) {
                            this.realStart = true;//slide right
                        }

                        this.startId = -1;
                        this.start = false;
                        this.startXt = 0.0f;
                        this.startYt = 0.0f;
                    }

                }else if(bBoss && bossStatus!=4){

                    ;

                }else {

                    // Each control whose ID matches the lifted finger is freed, so several fingers
                    // release independently.
                    if (pointerId == this.leftId) {
                        this.leftId = -1;
                        this.leftX = 0.0f;
                        this.leftY = 0.0f;
                        this.left = false;
                        this.leftL = false;
                        this.leftR = false;
                        this.leftU = false;
                        this.leftD = false;
                    }

                    if (pointerId == this.selectId) {
                        this.selectId = -1;
                        this.select = false;
                    }

                    if (pointerId == this.startId) {
                        this.startId = -1;
                        this.start = false;
                    }

                    if (pointerId == this.rightAId) {
                        // A release sooner than shotTH after the press sets shot; this method
                        // never clears shot.
                        if ((System.nanoTime() - this.startTimeA < this.shotTH))
                            this.shot = true;
                        this.rightAId = -1;
                        this.rightA = false;
                    }

                    if (pointerId == this.rightBId) {
                        if ((bossStatus == 4) && (System.nanoTime() - this.startTimeA < this.shotTH))
                            this.shot = true;
                        this.rightBId = -1;
                        this.rightB = false;
                    }

                    //完全復帰
                    if (maskedAction == MotionEvent.ACTION_UP) {
                        // ACTION_UP means the last finger left, so every control is freed whatever
                        // IDs were recorded.
                        this.leftId = -1;
                        this.leftX = 0.0f;
                        this.leftY = 0.0f;
                        this.left = false;
                        this.leftL = false;
                        this.leftR = false;
                        this.leftU = false;
                        this.leftD = false;

                        this.selectId = -1;
                        this.select = false;

                        this.startId = -1;
                        this.start = false;

                        if ((System.nanoTime() - this.startTimeA < this.shotTH))
                            this.shot = true;
                        this.rightAId = -1;
                        this.rightA = false;

                        if ((bossStatus == 4) && (System.nanoTime() - this.startTimeA < this.shotTH))
                            this.shot = true;
                        this.rightBId = -1;
                        this.rightB = false;
                    }
                }
                break;
        }
    }
}
