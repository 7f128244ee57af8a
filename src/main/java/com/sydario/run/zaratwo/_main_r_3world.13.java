package com.sydario.run.zaratwo;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws and updates three object kinds, each stored as one float row per object in cE08, cE09 and
 * cE10. Flag columns are compared with ==, so they must hold exactly 0 or 1.
 */
public class _main_r_3world
{
    float[][] cE08,cE09,cE10;
    o_e08 o_e08;
    boolean ishardgame,ppDead,ppLevelEnd;
    float ppX;
    o_e09 o_e09;
    Random rnd;
    /**
     * Btemp0, m and Ftemp0 are scratch values, overwritten for each row before use.
     */
    boolean Btemp0;
    double m;
    float Ftemp0;
    o_e10 o_e10;
    ctrl controller;
    world_u w_u;

    private void DrawE08(GL10 gl)
    {
        /*
         *    i 00-x
         *    i 01-y
         *    i 02-visible? (0=no 1=yes)
         *    i 03-frame
         *    i 04-range in which the player is followed
         *    i 05-speed
         *    i 06-acceleration
         *    i 07-max speed
         *    i 08-must be 0 to move
         *    i 09-minX
         *    i 10-maxX
         */

        if(cE08==null)return;

        for (int i = 0; i < cE08.length; i++)
        {
            //***** Draw *****
            if(Math.abs(ppX-cE08[i][0])<_main_r.ppXminmax*2)//only draw nearby
            {
                if(cE08[i][2]==1)
                {
                    // The view centre is held within ppXminmax..280-ppXminmax, so near either
                    // world end rows are placed relative to that bound rather than to the player.
                    gl.glPushMatrix();
                    // Scale 0.15 with offsets divided by 1.5 gives the same 0.1 world-to-screen
                    // factor that E10 gets from scale 0.1 with undivided offsets.
                    gl.glScalef(0.15f,0.15f,0);//smaller
                    //position relative to the player
                    if(ppX<=_main_r.ppXminmax)      gl.glTranslatef((_main_r.ppXminmax-cE08[i][0])/1.5f,(cE08[i][1]-10)/1.5f,0);
                    else if(ppX>=280f-_main_r.ppXminmax)gl.glTranslatef((280f-cE08[i][0]-_main_r.ppXminmax)/1.5f,(cE08[i][1]-10)/1.5f,0);
                    else                        gl.glTranslatef((ppX-cE08[i][0])/1.5f,(cE08[i][1]-10)/1.5f,0);


                    o_e08.draw(gl,(int) cE08[i][3]);
                    gl.glPopMatrix();
                }
            }
            else if(ishardgame)//in hard mode, make visible again while off screen
            {
                // Re-shows every off-screen E08 on each frame, with no check for others nearby.
                cE08[i][2]=1;
            }
        }

        //*** update movement ***
        if(ppDead||ppLevelEnd||controller.game_pause)return;

        for (int i = 0; i < cE08.length; i++)
            if(cE08[i][2]==1)
            {
                // Only rows with [8] exactly 0 move or animate; nothing here changes [8].
                if(cE08[i][8]==0)
                {
                    if(Math.abs(ppX-cE08[i][0])<=cE08[i][4])//player within range
                    {
                        if(ppX>cE08[i][0])
                        {
                            //speed increases to the right
                            cE08[i][5]=cE08[i][5]+cE08[i][6];
                            // Speed is clamped to [7]. Hitting minX or maxX below also zeroes the
                            // speed, so it restarts from rest.
                            if(cE08[i][5]>cE08[i][7])
                                cE08[i][5]=cE08[i][7];

                            cE08[i][0]=cE08[i][0]+cE08[i][5];
                            if(cE08[i][0]<cE08[i][9]){
                                cE08[i][0]=cE08[i][9];
                                cE08[i][5]=0;}
                            if(cE08[i][0]>cE08[i][10]){
                                cE08[i][0]=cE08[i][10];
                                cE08[i][5]=0;}
                        }
                        else
                        {
                            //speed increases to the left
                            cE08[i][5]=cE08[i][5]-cE08[i][6];
                            if(cE08[i][5]<-cE08[i][7])
                                cE08[i][5]=-cE08[i][7];
                            cE08[i][0]=cE08[i][0]+cE08[i][5];

                            if(cE08[i][0]<cE08[i][9]){
                                cE08[i][0]=cE08[i][9];
                                cE08[i][5]=0;}
                            if(cE08[i][0]>cE08[i][10])
                            {
                                cE08[i][0]=cE08[i][10];
                                cE08[i][5]=0;}
                        }
                    }
                    else
                    {
                        //player out of range: slow down
                        if(cE08[i][5]<0)
                        {
                            //slow down while moving left
                            cE08[i][5]=cE08[i][5]+cE08[i][6];
                            if(cE08[i][5]>0)
                                cE08[i][5]=0;
                            cE08[i][0]=cE08[i][0]+cE08[i][5];

                            if(cE08[i][0]<cE08[i][9])
                            {
                                cE08[i][0]=cE08[i][9];
                                cE08[i][5]=0;
                            }
                        }
                        else if(cE08[i][5]>0)
                        {
                            //slow down while moving right
                            cE08[i][5]=cE08[i][5]-cE08[i][6];
                            if(cE08[i][5]<0)
                                cE08[i][5]=0;
                            cE08[i][0]=cE08[i][0]+cE08[i][5];
                            if(cE08[i][0]>cE08[i][10]){
                                cE08[i][0]=cE08[i][10];
                                cE08[i][5]=0;}
                        }
                    }



                    // Re-reads the ground height for the new x and lifts the row 0.5 above it.
                    cE08[i][1]=GetYcDown(cE08[i][0],cE08[i][1], true, true, false, false, false)+0.5f;
                    //frame advances faster with higher speed, wrapping within 0..7
                    if(cE08[i][5]<0)
                    {
                        // Speed bands are thirds of max speed [7]. With max 0.9: down to -0.3 adds
                        // 1, down to -0.6 adds 2, down to -0.9 adds 5. Speed is already clamped to
                        // -max, so one band always applies.
                        if(cE08[i][5]>=-cE08[i][7]/3)
                        {cE08[i][3]=cE08[i][3]+1;}
                        else if(cE08[i][5]>=-cE08[i][7]/3*2)
                        {cE08[i][3]=cE08[i][3]+2;}
                        else if(cE08[i][5]>=-cE08[i][7])
                        {cE08[i][3]=cE08[i][3]+5;}
                        // Frames run 0..7 and overshoot wraps by 8, e.g. frame 6 + 5 = 11 becomes
                        // 3.
                        if(cE08[i][3]>7)cE08[i][3]=cE08[i][3]-7-1;
                    }
                    else if(cE08[i][5]>0)
                    {
                        if(cE08[i][5]<=cE08[i][7]/3)
                        {cE08[i][3]=cE08[i][3]-1;}
                        else if(cE08[i][5]<=cE08[i][7]/3*2)
                        {cE08[i][3]=cE08[i][3]-2;}
                        else if(cE08[i][5]<=cE08[i][7])
                        {cE08[i][3]=cE08[i][3]-5;}
                        // Wraps below 0 by 8, e.g. frame 1 - 5 = -4 becomes 4. The frame always
                        // moves the opposite way to the speed sign.
                        if(cE08[i][3]<0)cE08[i][3]=cE08[i][3]+7+1;
                    }//if speed==0 (keep)
                }







            }
    }//******************************************************************


    private void DrawE09(GL10 gl)
    {
        /*
         *   E 00 x
         *   E 01 y
         *   E 02 dir (0=left 1=right)
         *   E 03 frame counter
         *   E 04 step frame
         *   E 05 visible? (0=no 1=yes)
         *   E 06 minx
         *   E 07 maxx
         */


        if(cE09==null)return;

        for (int i = 0; i < cE09.length; i++)
        {
            //***** Draw *****
            if(Math.abs(ppX-cE09[i][0])<_main_r.ppXminmax*2)//only draw nearby
            {
                if(cE09[i][5]==1)
                {
                    //slope of the ground
                    float B=GetYcDown(cE09[i][0]+1,cE09[i][1]+2,true, true, false, false, false);
                    float A=GetYcDown(cE09[i][0]-1,cE09[i][1]+2,true, true, false, false, false);

                    // Slope from ground heights one unit either side, e.g. A=4 and B=6 give m=1
                    // and a -45 degree tilt.
                    m=(B-A)/2;

                    gl.glPushMatrix();
                    gl.glScalef(0.15f,0.15f,0);//smaller
                    //position relative to the player
                    if(ppX<=_main_r.ppXminmax)      gl.glTranslatef((_main_r.ppXminmax-cE09[i][0])/1.5f,(cE09[i][1]-10)/1.5f,0);
                    else if(ppX>=280f-_main_r.ppXminmax)gl.glTranslatef((280f-cE09[i][0]-_main_r.ppXminmax)/1.5f,(cE09[i][1]-10)/1.5f,0);
                    else                        gl.glTranslatef((ppX-cE09[i][0])/1.5f,(cE09[i][1]-10)/1.5f,0);


                    gl.glRotatef((float) Math.toDegrees(Math.atan(-m)),0,0,1);
                    o_e09.draw(gl,(int) cE09[i][4]);

                    gl.glPopMatrix();
                }
            }
            else if(ishardgame && cE09[i][5]==0)//in hard mode, make visible again while off screen
            {
                //stays hidden if another visible one is nearby
                Btemp0=true;
                // Re-shows only when no other visible E09 lies within 3 in both x and y, the same
                // spacing the walking checks keep.
                for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){Btemp0=false;break;}
                if(Btemp0)cE09[i][5]=1;//time to view
            }
        }

        //*** update movement ***
        if(ppDead||ppLevelEnd||controller.game_pause)return;

        for (int i = 0; i < cE09.length; i++)
        {
            //*** only if visible ***
            if(cE09[i][5]==1)
            {
                //step every second tick
                cE09[i][3]=cE09[i][3]+1;
                // The counter wraps at 2, so an E09 acts only every second tick.
                if(cE09[i][3]==2)
                {
                    cE09[i][3]=0;
                    // Step frame 0 means standing. Walking left counts 12 down to 1, walking right
                    // counts 1 up to 12, and each acting tick moves x by 0.2.
                    if(cE09[i][4]==0)
                    {
                        // One chance in 8 to flip direction (0↔1) and stay standing instead of
                        // stepping.
                        if(rnd.nextInt(8/1)==0)cE09[i][2]=Math.abs(cE09[i][2]-1);//turn around while standing

                        else{
                            if(cE09[i][2]==0){cE09[i][0]=cE09[i][0]-0.2f;cE09[i][4]=12;}
                            else             {cE09[i][0]=cE09[i][0]+0.2f;cE09[i][4]=1;}

                            //check if you cannot go forward
                            if(cE09[i][0]<cE09[i][6]||cE09[i][0]>cE09[i][7])
                            {
                                // A step that leaves minx..maxx is reverted and the E09 stands.
                                if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+0.2f;
                                else             cE09[i][0]=cE09[i][0]-0.2f;
                                cE09[i][4]=0;
                            }

                            //if another one is ahead, stop and turn around
                            else{for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+0.2f;else             cE09[i][0]=cE09[i][0]-0.2f;cE09[i][4]=0;cE09[i][2]=Math.abs(cE09[i][2]-1);}}

                            // Ground height is re-read after every change of x; the +1 lifts it 1
                            // above what GetYcDown returns.
                            cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;
                        }

                    }
                    else if(cE09[i][4]==12&&cE09[i][2]==1)
                    {
                        //moving right
                        cE09[i][0]=cE09[i][0]+0.2f;
                        // At the end of a right cycle there are two chances in three to start
                        // another at frame 1; otherwise it stands.
                        if(rnd.nextInt(2+1)>0)cE09[i][4]=1;else cE09[i][4]=0;

                        //check if you cannot go forward
                        if(cE09[i][0]>cE09[i][7])
                        {
                            cE09[i][0]=cE09[i][0]-0.2f;
                            // Hitting maxx undoes the step and turns left at frame 11, so the
                            // cycle keeps counting down without standing.
                            cE09[i][4]=11;
                            cE09[i][2]=0;
                        }
                        else{for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){cE09[i][0]=cE09[i][0]-0.2f;cE09[i][4]=11;cE09[i][2]=0;}}


                        cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;
                    }
                    else if(cE09[i][4]==1&&cE09[i][2]==0){
                        //moving left
                        cE09[i][0]=cE09[i][0]-0.2f;
                        if(rnd.nextInt(2+1)>0)cE09[i][4]=12;else cE09[i][4]=0;

                        //check if you cannot go forward
                        if(cE09[i][0]<cE09[i][6]){
                            cE09[i][0]=cE09[i][0]+0.2f;
                            // Hitting minx undoes the step and turns right at frame 2, counting up
                            // from there.
                            cE09[i][4]=2;
                            cE09[i][2]=1;
                        }
                        else{for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){cE09[i][0]=cE09[i][0]+0.2f;cE09[i][4]=2;cE09[i][2]=1;}}


                        cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;
                    }
                    else
                    {
                        //mid-step: keep advancing
                        if(cE09[i][2]==0){cE09[i][0]=cE09[i][0]-0.2f;cE09[i][4]=cE09[i][4]-1;}
                        else             {cE09[i][0]=cE09[i][0]+0.2f;cE09[i][4]=cE09[i][4]+1;}

                        //check if you cannot go forward
                        if(cE09[i][0]<cE09[i][6]||cE09[i][0]>cE09[i][7]){

                            if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+0.2f;
                            else             cE09[i][0]=cE09[i][0]-0.2f;
                            cE09[i][4]=0;}

                        else{
                            for(int ii=0;ii<cE09.length;ii++)
                            {if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3)
                            {
                                if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+0.2f;
                                else             cE09[i][0]=cE09[i][0]-0.2f;
                                cE09[i][4]=0;
                                cE09[i][2]=Math.abs(cE09[i][2]-1);
                            }}}

                        cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;


                    }

                }
            }
        }
    }



    private void DrawE10(GL10 gl)
    {
        /*
         *    E 00 x
         *    E 01 y
         *    E 02 centre x
         *    E 03 centre y
         *    E 04 radius x
         *    E 05 radius y
         *    E 06 angle (radians)
         *    E 07 direction (0 or 1)
         *    E 08 angle increment (speed)
         *    E 09 countdown
         *    E 10 countdown start value
         *    E 11 moving? (0=no 1=yes)
         *    E 12 visible? (0=no 1=yes)
         *    E 13 frame
         */

        if(cE10==null)return;

        for (int i = 0; i < cE10.length; i++)
        {
            //***** Draw *****
            if(Math.abs(ppX-cE10[i][0])<_main_r.ppXminmax*2)//only draw nearby
            {
                if(cE10[i][12]==1)
                {
                    gl.glPushMatrix();
                    gl.glScalef(0.1f,0.1f,0);//smaller
                    //position relative to the player
                    if(ppX<=_main_r.ppXminmax)      gl.glTranslatef(_main_r.ppXminmax-cE10[i][0],(cE10[i][1]-10),0);
                    else if(ppX>=280f-_main_r.ppXminmax)gl.glTranslatef((280f-cE10[i][0]-_main_r.ppXminmax),(cE10[i][1]-10),0);
                    else                        gl.glTranslatef((ppX-cE10[i][0]),(cE10[i][1]-10),0);

                    if(cE10[i][7]==0)
                    {

                        // Below the centre, or left of it, the tilt is a fixed 315 degrees.
                        if((cE10[i][1]<cE10[i][3])||cE10[i][0]<cE10[i][2]){gl.glRotatef(315f,0,0,1);}
                        else
                        {
                            if(cE10[i][0]>cE10[i][2])
                            {
                                // Math.tan of a cosine in -1..1 stays within about ±1.557, so the
                                // tilt added to 315 degrees stays within about ±89 degrees.
                                gl.glRotatef(315f+(float)Math.toDegrees(Math.tan(Math.cos(cE10[i][6]))),0,0,1);
                            }
                            else{
                                gl.glRotatef(45f,0,0,1);
                            }
                        }

                    }
                    else{
                        // Mirror of the other direction: below or right of the centre uses a fixed
                        // 45 degrees.
                        if((cE10[i][1]<cE10[i][3])||cE10[i][0]>cE10[i][2]){gl.glRotatef(45f,0,0,1);}
                        else
                        {
                            if(cE10[i][0]<cE10[i][2]){
                                // Same bounded tilt as the other direction, added to 45 degrees
                                // instead of 315.
                                gl.glRotatef(45f+(float)Math.toDegrees(Math.tan(Math.cos(cE10[i][6]))),0,0,1);
                            }
                            else{
                                gl.glRotatef(315f,0,0,1);
                            }
                        }
                    }

                    // The second draw argument is the direction flipped (0↔1).
                    o_e10.draw(gl,(int) cE10[i][13],(int) Math.abs(cE10[i][7]-1));

                    gl.glPopMatrix();

                }
            }
            else if(ishardgame)//in hard mode, make visible again while off screen
            {
                // Only the visible flag is set; position, angle and countdown keep their values.
                cE10[i][12]=1;
            }
        }

        //*** update movement ***
        if(ppDead||ppLevelEnd||controller.game_pause)return;

        for (int i = 0; i < cE10.length; i++)
        {
            // Hidden rows neither move nor count down.
            if(cE10[i][12]==1)
            {
                if(cE10[i][11]==1)
                {
                    if(cE10[i][7]==0)
                    {
                        //angle decreases
                        cE10[i][6]=cE10[i][6]-cE10[i][8];
                        if(cE10[i][6]<-1.7f)
                        {
                            cE10[i][11]=0;//stop moving
                            cE10[i][9]=cE10[i][10];//restart countdown
                            // 4.7 is just under 3π/2, so sin gives about -1 and the row lands near
                            // centre y minus radius y. The limits -1.7 and 11.1 lie 6.4 either
                            // side of it, a little more than one full turn (2π ≈ 6.28).
                            cE10[i][6]=4.7f;
                        }
                    }
                    else{
                        //angle increases
                        cE10[i][6]=cE10[i][6]+cE10[i][8];
                        if(cE10[i][6]>11.1f)
                        {
                            cE10[i][11]=0;//stop moving
                            cE10[i][9]=cE10[i][10];//restart countdown
                            cE10[i][6]=4.7f;
                        }
                    }
                    // Keeps the old y for the crossing test below.
                    Ftemp0=cE10[i][1];

                    //move along an ellipse around the centre
                    cE10[i][0]=(float) (cE10[i][2]+cE10[i][4]*Math.cos(cE10[i][6]));
                    cE10[i][1]=(float) (cE10[i][3]+cE10[i][5]*Math.sin(cE10[i][6]));
                    // Comparing the y from before and after the move makes each crossing of y=1
                    // trigger exactly one call.
                    if(Ftemp0<1&&cE10[i][1]>1)w_u.Anim02Add(this,cE10[i][0],2);//crossing y=1 upward
                    else if(Ftemp0>1&&cE10[i][1]<1)w_u.Anim01Add(this,cE10[i][0],2.75f);//crossing y=1 downward

                }
                else
                {
                    // While idle, [9] counts down once per tick and moving starts on the tick
                    // after it reaches 0, so a start value N waits N+1 ticks.
                    if(cE10[i][9]==0)
                    {
                        cE10[i][11]=1;
                    }
                    else{cE10[i][9]=cE10[i][9]-1;}
                }
            }
        }
    }

}
