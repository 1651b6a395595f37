/*
 * Sizes, places and sets the text size of every view on one screen from the screen's pixel width
 * and height, in one static method that the layout builder is given the named views to. It only
 * writes to the views it is passed and keeps no state of its own. Statements run strictly top to
 * bottom, and many of them read back a size or position written a few lines earlier, so moving a
 * statement above the one it reads from changes the result. Views inside a panel are placed from
 * that panel's width and height rather than its left and top, which puts them in the panel's own
 * coordinates. Each text size is a pixel length multiplied by a constant and divided by 100 times
 * scale.
 */
package lanredor.brugapps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout {

	/**
	 * Every name looked up below must be in views: LinkedHashMap.get returns null for a missing
	 * key, and the .vw that follows then throws NullPointerException. Views whose text size is set
	 * must implement LayoutBuilder.DesignerTextSizeMethod, or the cast throws ClassCastException.
	 * width and height are in pixels. scale divides every text size, so it must not be zero; with
	 * zero the float result is infinite, or NaN when the multiplied length is also zero.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.3); //Set this only if you XYScale the layout
		LayoutBuilder.scaleAll(views); //Auto scale all the views

// The top strip is built from panel2 and panel3, each 8% of the screen height and the full width,
// with panel3 directly below panel2. The (int) casts truncate toward zero, so for a height of 1000
// each strip is 80 pixels and panel3 starts at 80.
views.get("panel2").vw.setHeight((int)((0.08)*height));
views.get("panel3").vw.setHeight((int)((0.08)*height));
views.get("panel2").vw.setWidth((int)((1)*width));
views.get("panel3").vw.setWidth((int)((1)*width));
views.get("panel2").vw.setTop(((int)(0)));
views.get("panel3").vw.setTop(((int)((((int)(views.get("panel2").vw.getTop())) + views.get("panel2").vw.getHeight()))));
// label1 is 80% wide and centred across the screen. Its top is panel2's bottom minus half its own
// height, so it straddles panel2's lower edge. For width 600 and height 1000: the width is 480 and
// the left is 300 - 240 = 60. The height is 150 and the top is 80 - 75 = 5. The text size on the
// next statement is 0.7 × 150 × 84 / (100 × scale), which gives 44.1 when scale is 2.
views.get("label1").vw.setWidth((int)((0.8)*width));
views.get("label1").vw.setHeight((int)((0.15)*height));
views.get("label1").vw.setTop(((int)(((((int)(views.get("panel2").vw.getTop())) + views.get("panel2").vw.getHeight()) - views.get("label1").vw.getHeight()/2))));
views.get("label1").vw.setLeft(((int)((((0.5)*width) - views.get("label1").vw.getWidth()/2))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).setTextSize(((float) ((((0.7)*views.get("label1").vw.getHeight())*((84  / (100.0 * scale))) ) )));
// fullscreen covers the whole screen. Centring a view of full width and height gives 0.5*width -
// width/2, which is 0, so its left and top are 0. Later views that are offset from fullscreen's
// left and top are therefore offset from the screen corner.
views.get("fullscreen").vw.setHeight((int)((1)*height));
views.get("fullscreen").vw.setWidth((int)((1)*width));
views.get("fullscreen").vw.setLeft(((int)(((0.5)*width - views.get("fullscreen").vw.getWidth()/2))));
views.get("fullscreen").vw.setTop(((int)(((0.5)*height - views.get("fullscreen").vw.getHeight()/2))));
// label2 is full width and 80% of the height, centred on the screen. Unlike most views, its text
// size is based on the screen width rather than its own height: 0.8 × width × 0.3 × 80 / (100 ×
// scale). For width 600 and scale 2 that is 480 × 0.3 × 0.4 = 57.6.
views.get("label2").vw.setHeight((int)((0.8)*height));
views.get("label2").vw.setWidth((int)((1)*width));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw).setTextSize(( (float) ((0.8* width)*0.3 * (80  / (100.0 * scale)))));
views.get("label2").vw.setLeft(((int)(((0.5)*width - views.get("label2").vw.getWidth()/2))));
views.get("label2").vw.setTop(((int)(((0.5)*height - views.get("label2").vw.getHeight()/2))));
// fullbutton is a square whose side is 40% of the sum of 10% of the width and 10% of the height.
// For 600 by 1000 that is (60 + 100) × 0.4 = 64.
views.get("fullbutton").vw.setHeight((int)((((0.1)*width+ (0.1)*height)*0.4)));
views.get("fullbutton").vw.setWidth((int)((((0.1)*width+ (0.1)*height)*0.4)));
// fullbutton sits in the top-right corner of fullscreen, inset by 2% of the screen height both
// from the top and from the right edge. For 600 by 1000 the top is 0 + 20 = 20 and the left is 600
// - 20 - 64 = 516.
views.get("fullbutton").vw.setTop(((int)(((views.get("fullscreen").vw.getTop()) + (0.02)*height))));
views.get("fullbutton").vw.setLeft(((int)((((views.get("fullscreen").vw.getLeft()) + views.get("fullscreen").vw.getWidth()) - (0.02)*height - views.get("fullbutton").vw.getWidth())-0)));
// fullbutton2 is a square 10% of the width per side. It is centred vertically on label1's midline
// and right-aligned to panel2, inset by 2% of the width. It therefore depends on label1 and panel2
// already being placed.
views.get("fullbutton2").vw.setHeight((int)((0.1)*width));
views.get("fullbutton2").vw.setWidth((int)((0.1)*width));
views.get("fullbutton2").vw.setTop(((int)(((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight())/2 - views.get("fullbutton2").vw.getHeight()/2))));
views.get("fullbutton2").vw.setLeft(((int)((((views.get("panel2").vw.getLeft()) + views.get("panel2").vw.getWidth()) - (0.02)*width - views.get("fullbutton2").vw.getWidth())-0)));
// periodfull is 15% of the width tall and half the width wide. It is anchored at fullscreen's
// top-left, inset by 2% of the height on both axes. Its text size is 0.8 × width × 0.15 × 80 /
// (100 × scale), so it depends only on the screen width.
views.get("periodfull").vw.setHeight((int)((0.15)*width));
views.get("periodfull").vw.setWidth((int)((0.5)*width));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("periodfull").vw).setTextSize(( (float) ((0.8* width)*0.15 * (80  / (100.0 * scale)))));
views.get("periodfull").vw.setTop(((int)(((views.get("fullscreen").vw.getTop()) + (0.02)*height))));
views.get("periodfull").vw.setLeft(((int)(((views.get("fullscreen").vw.getLeft()) + (0.02)*height))));
// periodsmall gets the same height and text size as periodfull and the same left inset. Its width
// is not assigned in this method. Like label1, its top is panel2's bottom minus half its own
// height, so it straddles that edge.
views.get("periodsmall").vw.setHeight((int)((0.15)*width));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("periodsmall").vw).setTextSize(( (float) ((0.8* width)*0.15 * (80  / (100.0 * scale)))));
views.get("periodsmall").vw.setTop(((int)((((views.get("panel2").vw.getTop()) + views.get("panel2").vw.getHeight()) - views.get("periodsmall").vw.getHeight()/2))));
views.get("periodsmall").vw.setLeft(((int)(((views.get("fullscreen").vw.getLeft()) + (0.02)*height))));
// panel1 is 80% by 15% of the screen, centred across it, and placed below panel3 with a gap of 2%
// of the height. With heights as fractions, the main column is: panel2 from 0 to 0.08, panel3 from
// 0.08 to 0.16, panel1 from 0.18 to 0.33. Then come button1 from 0.35 to 0.49 and imatges from
// 0.51 to 0.88, before truncation.
views.get("panel1").vw.setWidth((int)((0.8)*width));
views.get("panel1").vw.setHeight((int)((0.15)*height));
views.get("panel1").vw.setTop(((int)(((views.get("panel3").vw.getTop()) + views.get("panel3").vw.getHeight() + (0.02)*height))));
views.get("panel1").vw.setLeft(((int)((((0.5)*width) - views.get("panel1").vw.getWidth()/2))));
views.get("arrancar").vw.setWidth((int)((views.get("panel1").vw.getWidth()-10*scale)));
views.get("arrancar").vw.setLeft(((int)((((views.get("panel1").vw.getWidth()) / (double)2) - views.get("arrancar").vw.getWidth()/2)-0)));
views.get("arrancar").vw.setHeight((int)((views.get("panel1").vw.getHeight()-10*scale)));
views.get("arrancar").vw.setTop(((int)((((views.get("panel1").vw.getHeight()) / (double)2) - views.get("arrancar").vw.getHeight()/2)-0)));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("arrancar").vw).setTextSize(( (float) ((views.get("arrancar").vw.getHeight()*0.5* (84  / (100.0 * scale))))));
// button1 matches panel1's width and centring and is 14% of the height tall. It sits below panel1
// with a 2% gap. Its text size is half its own height × 84 / (100 × scale).
views.get("button1").vw.setWidth((int)((0.8)*width));
views.get("button1").vw.setHeight((int)((0.14)*height));
views.get("button1").vw.setLeft(((int)((((0.5)*width) - views.get("button1").vw.getWidth()/2))));
views.get("button1").vw.setTop(((int)(((views.get("panel1").vw.getTop()) + views.get("panel1").vw.getHeight() + (0.02)*height))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("button1").vw).setTextSize(( (float) ((views.get("button1").vw.getHeight()*0.5* (84  / (100.0 * scale))))));
// panel6 is 80% by 60% of the screen, centred on both axes. Its three option rows follow in panel6
// coordinates.
views.get("panel6").vw.setWidth((int)((0.8)*width));
views.get("panel6").vw.setHeight((int)((0.6)*height));
views.get("panel6").vw.setLeft(((int)((((0.5)*width) - views.get("panel6").vw.getWidth()/2))));
views.get("panel6").vw.setTop(((int)((((0.5)*height) - views.get("panel6").vw.getHeight()/2))));
// setduration, settime and sportmode are stacked rows, each a sixth of panel6's height and
// panel6's width divided by 1.2. The first row starts 1/18 of the height down, and each later row
// starts 1/20 of the height below the one above. For a panel6 height of 600, the rows are 100 tall
// with tops at 33, 163 and 293. Their text size is 0.42 of the row height × 84 / (100 × scale).
views.get("setduration").vw.setHeight((int)((views.get("panel6").vw.getHeight() / (double)6)));
views.get("settime").vw.setHeight((int)((views.get("panel6").vw.getHeight() / (double)6)));
views.get("sportmode").vw.setHeight((int)((views.get("panel6").vw.getHeight() / (double)6)));
views.get("setduration").vw.setWidth((int)((views.get("panel6").vw.getWidth() / (double)1.2)));
views.get("settime").vw.setWidth((int)((views.get("panel6").vw.getWidth() / (double)1.2)));
views.get("sportmode").vw.setWidth((int)((views.get("panel6").vw.getWidth() / (double)1.2)));
views.get("setduration").vw.setTop(((int)((views.get("panel6").vw.getHeight() / (double)18))));
views.get("settime").vw.setTop(((int)((((views.get("setduration").vw.getTop()) + views.get("setduration").vw.getHeight() + (views.get("panel6").vw.getHeight() / (double)20))))));
views.get("sportmode").vw.setTop(((int)((((views.get("settime").vw.getTop()) + views.get("settime").vw.getHeight() + (views.get("panel6").vw.getHeight() / (double)20))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("setduration").vw).setTextSize(( (float) ((views.get("setduration").vw.getHeight()*0.42* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("settime").vw).setTextSize(( (float) ((views.get("settime").vw.getHeight()*0.42* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("sportmode").vw).setTextSize(( (float) ((views.get("sportmode").vw.getHeight()*0.42* (84  / (100.0 * scale))))));
// Each row is centred horizontally on panel6's width. For a panel6 width of 480, each row is 400
// wide with a left of 240 - 200 = 40.
views.get("setduration").vw.setLeft(((int)((((views.get("panel6").vw.getWidth()) / (double)2) - views.get("setduration").vw.getWidth()/2)-0)));
views.get("settime").vw.setLeft(((int)((((views.get("panel6").vw.getWidth()) / (double)2) - views.get("settime").vw.getWidth()/2)-0)));
views.get("sportmode").vw.setLeft(((int)((((views.get("panel6").vw.getWidth()) / (double)2) - views.get("sportmode").vw.getWidth()/2)-0)));
// loopso and screenon are stacked below sportmode, each a tenth of panel6's height tall. The gap
// above each is 1/21 of panel6's height. Both start at sportmode's left edge. Their text size is
// 0.38 of setduration's height rather than their own, so they stay in proportion to the rows
// above.
views.get("loopso").vw.setHeight((int)((views.get("panel6").vw.getHeight() / (double)10)));
views.get("loopso").vw.setWidth((int)((views.get("panel6").vw.getHeight() / (double)10)));
views.get("loopso").vw.setLeft(((int)(views.get("sportmode").vw.getLeft())));
views.get("loopso").vw.setTop(((int)((((views.get("sportmode").vw.getTop()) + views.get("sportmode").vw.getHeight() + (views.get("panel6").vw.getHeight() / (double)21))))));
// loopso's width is panel6's full width after this statement.
views.get("loopso").vw.setWidth((int)((views.get("panel6").vw.getWidth())));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("loopso").vw).setTextSize(( (float) ((views.get("setduration").vw.getHeight()*0.38* (84  / (100.0 * scale))))));
views.get("screenon").vw.setHeight((int)((views.get("panel6").vw.getHeight() / (double)10)));
views.get("screenon").vw.setWidth((int)((views.get("panel6").vw.getHeight() / (double)10)));
views.get("screenon").vw.setLeft(((int)(views.get("sportmode").vw.getLeft())));
views.get("screenon").vw.setTop(((int)((((views.get("loopso").vw.getTop()) + views.get("loopso").vw.getHeight() + (views.get("panel6").vw.getHeight() / (double)21))))));
views.get("screenon").vw.setWidth((int)((views.get("panel6").vw.getWidth())));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("screenon").vw).setTextSize(( (float) ((views.get("setduration").vw.getHeight()*0.38* (84  / (100.0 * scale))))));
// panel4 is 90% by 50% of the screen, centred. Inside it, views form a grid. There are five
// columns centred at 1, 2, 3, 4 and 5 sixths of the width, for hores, punts1, minuts, punts2 and
// segons. There are four rows centred at 1, 2, 3 and 4.2 fifths of the height, for the up buttons,
// the values, the down buttons, and ok and cancel.
views.get("panel4").vw.setWidth((int)((0.9)*width));
views.get("panel4").vw.setHeight((int)((0.5)*height));
views.get("panel4").vw.setLeft(((int)((((0.5)*width) - views.get("panel4").vw.getWidth()/2))));
views.get("panel4").vw.setTop(((int)((((0.5)*height) - views.get("panel4").vw.getHeight()/2))));
// Value views and arrow buttons are 1/4.5 of panel4's height. ok and cancel are a fifth of its
// height and 1/2.5 of its width.
views.get("hores").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("minuts").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("segons").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("punts1").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("punts2").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("ok").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)5)));
views.get("cancel").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)5)));
views.get("ok").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)2.5)));
views.get("cancel").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)2.5)));
views.get("horup").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("minup").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("secup").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("hordown").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("mindown").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
views.get("secdown").vw.setHeight((int)((views.get("panel4").vw.getHeight() / (double)4.5)));
// Arrow buttons are a quarter of panel4's width. Only the up and down buttons get a width here;
// the value views keep their existing width, and their left is computed from it.
views.get("horup").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)4)));
views.get("minup").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)4)));
views.get("secup").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)4)));
views.get("hordown").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)4)));
views.get("mindown").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)4)));
views.get("secdown").vw.setWidth((int)((views.get("panel4").vw.getWidth() / (double)4)));
// Each top is the row's centre line minus half the view's own height, which centres the view on
// that line. For a screen height of 900, panel4 is 450 tall and each value is 100 tall. The value
// tops are 180 - 50 = 130, the up tops 90 - 50 = 40, the down tops 270 - 50 = 220. ok and cancel
// are 90 tall with tops at 378 - 45 = 333.
views.get("hores").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*2) - views.get("hores").vw.getHeight()/2))));
views.get("minuts").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*2) - views.get("minuts").vw.getHeight()/2))));
views.get("segons").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*2) - views.get("segons").vw.getHeight()/2))));
views.get("punts1").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*2) - views.get("punts1").vw.getHeight()/2))));
views.get("punts2").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*2) - views.get("punts2").vw.getHeight()/2))));
// The 4.2 multiplier puts ok and cancel below the down-button row, near the bottom of panel4.
views.get("ok").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*4.2) - views.get("ok").vw.getHeight()/2))));
views.get("cancel").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*4.2) - views.get("cancel").vw.getHeight()/2))));
views.get("horup").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)) - views.get("horup").vw.getHeight()/2))));
views.get("minup").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)) - views.get("minup").vw.getHeight()/2))));
views.get("secup").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)) - views.get("secup").vw.getHeight()/2))));
views.get("hordown").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*3) - views.get("hordown").vw.getHeight()/2))));
views.get("mindown").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*3) - views.get("mindown").vw.getHeight()/2))));
views.get("secdown").vw.setTop(((int)((((views.get("panel4").vw.getHeight() / (double)5)*3) - views.get("secdown").vw.getHeight()/2))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("hores").vw).setTextSize(( (float) ((views.get("panel4").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("minuts").vw).setTextSize(( (float) ((views.get("panel4").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("segons").vw).setTextSize(( (float) ((views.get("panel4").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("punts1").vw).setTextSize(( (float) ((views.get("panel4").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("punts2").vw).setTextSize(( (float) ((views.get("panel4").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("ok").vw).setTextSize(( (float) ((views.get("ok").vw.getHeight()*0.43* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("cancel").vw).setTextSize(( (float) ((views.get("cancel").vw.getHeight()*0.43* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("horup").vw).setTextSize(( (float) ((views.get("horup").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("minup").vw).setTextSize(( (float) ((views.get("minup").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("secup").vw).setTextSize(( (float) ((views.get("secup").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("hordown").vw).setTextSize(( (float) ((views.get("hordown").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("mindown").vw).setTextSize(( (float) ((views.get("mindown").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("secdown").vw).setTextSize(( (float) ((views.get("secdown").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
// Each left is the column centre minus half the view's width. For a screen width of 800, panel4 is
// 720 wide and the column centres are at 120, 240, 360, 480 and 600. These statements are not in
// column order, but each depends only on panel4's width and its own width.
views.get("hores").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6) - views.get("hores").vw.getWidth()/2)-0)));
views.get("punts2").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*4 - views.get("punts2").vw.getWidth()/2)-0)));
views.get("segons").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*5 - views.get("segons").vw.getWidth()/2)-0)));
views.get("punts1").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*2 - views.get("punts1").vw.getWidth()/2)-0)));
views.get("minuts").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*3 - views.get("minuts").vw.getWidth()/2)-0)));
// ok and cancel are centred at one quarter and three quarters of panel4's width. For a panel4
// width of 720 they are 288 wide, with lefts at 180 - 144 = 36 and 540 - 144 = 396.
views.get("ok").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)4) - views.get("ok").vw.getWidth()/2)-0)));
views.get("cancel").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)4)*3 - views.get("cancel").vw.getWidth()/2)-0)));
// Up and down buttons share the hours, minutes and seconds columns (first, third and fifth
// sixths). For a panel4 width of 720 they are 180 wide, with lefts at 120 - 90 = 30, 360 - 90 =
// 270 and 600 - 90 = 510.
views.get("horup").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6) - views.get("horup").vw.getWidth()/2)-0)));
views.get("minup").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*3 - views.get("minup").vw.getWidth()/2)-0)));
views.get("secup").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*5 - views.get("secup").vw.getWidth()/2)-0)));
views.get("hordown").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6) - views.get("hordown").vw.getWidth()/2)-0)));
views.get("mindown").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*3 - views.get("mindown").vw.getWidth()/2)-0)));
views.get("secdown").vw.setLeft(((int)((((views.get("panel4").vw.getWidth()) / (double)6)*5 - views.get("secdown").vw.getWidth()/2)-0)));
// panel5 has the same size and centring as panel4 but holds only two value columns. thores and
// tminuts sit at one third and two thirds of its width, and punts3 at the middle. The rows are at
// 1, 2, 3 and 4.2 fifths of the height, as in panel4.
views.get("panel5").vw.setWidth((int)((0.9)*width));
views.get("panel5").vw.setHeight((int)((0.5)*height));
views.get("panel5").vw.setLeft(((int)((((0.5)*width) - views.get("panel5").vw.getWidth()/2))));
views.get("panel5").vw.setTop(((int)((((0.5)*height) - views.get("panel5").vw.getHeight()/2))));
views.get("thores").vw.setHeight((int)((views.get("panel5").vw.getHeight()  / (double)4.5)));
views.get("tminuts").vw.setHeight((int)((views.get("panel5").vw.getHeight()  / (double)4.5)));
views.get("punts3").vw.setHeight((int)((views.get("panel5").vw.getHeight()  / (double)4.5)));
views.get("thorup").vw.setWidth((int)((views.get("panel5").vw.getWidth() / (double)4)));
views.get("tminup").vw.setWidth((int)((views.get("panel5").vw.getWidth() / (double)4)));
views.get("thorup").vw.setHeight((int)((views.get("panel5").vw.getHeight() / (double)4.5)));
views.get("tminup").vw.setHeight((int)((views.get("panel5").vw.getHeight() / (double)4.5)));
views.get("thordown").vw.setWidth((int)((views.get("panel5").vw.getWidth() / (double)4)));
views.get("tmindown").vw.setWidth((int)((views.get("panel5").vw.getWidth() / (double)4)));
views.get("thordown").vw.setHeight((int)((views.get("panel5").vw.getHeight() / (double)4.5)));
views.get("tmindown").vw.setHeight((int)((views.get("panel5").vw.getHeight() / (double)4.5)));
// ok2 and cancel2 match ok and cancel's proportions: a fifth of the panel's height and 1/2.5 of
// its width.
views.get("ok2").vw.setHeight((int)((views.get("panel5").vw.getHeight() / (double)5)));
views.get("cancel2").vw.setHeight((int)((views.get("panel5").vw.getHeight() / (double)5)));
views.get("ok2").vw.setWidth((int)((views.get("panel5").vw.getWidth() / (double)2.5)));
views.get("cancel2").vw.setWidth((int)((views.get("panel5").vw.getWidth() / (double)2.5)));
// Each top centres the view on its row line by subtracting half the view's own height. Heights
// must therefore be set before these statements.
views.get("thorup").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)) - views.get("thorup").vw.getHeight() / 2))));
views.get("tminup").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)) - views.get("tminup").vw.getHeight() / 2))));
views.get("thordown").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)*3) - views.get("thordown").vw.getHeight() / 2))));
views.get("tmindown").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)*3) - views.get("tmindown").vw.getHeight() / 2))));
views.get("thores").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)*2) - views.get("thores").vw.getHeight() / 2))));
views.get("tminuts").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)*2) - views.get("tminuts").vw.getHeight() / 2))));
views.get("punts3").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)*2) - views.get("punts3").vw.getHeight() / 2))));
views.get("ok2").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)*4.2) - views.get("ok2").vw.getHeight() / 2))));
// ok2 and cancel2 take their text size from ok and cancel's heights in panel4, not from their own.
// Both panels are 90% by 50% of the screen, so the heights and the text sizes come out equal.
views.get("cancel2").vw.setTop(((int)((((views.get("panel5").vw.getHeight() / (double)5)*4.2) - views.get("cancel2").vw.getHeight() / 2))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("thorup").vw).setTextSize(( (float) ((views.get("thorup").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("tminup").vw).setTextSize(( (float) ((views.get("tminup").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("thordown").vw).setTextSize(( (float) ((views.get("thordown").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("tmindown").vw).setTextSize(( (float) ((views.get("tmindown").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("thores").vw).setTextSize(( (float) ((views.get("panel5").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("tminuts").vw).setTextSize(( (float) ((views.get("panel5").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("punts3").vw).setTextSize(( (float) ((views.get("panel5").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("ok2").vw).setTextSize(( (float) ((views.get("ok").vw.getHeight()*0.43* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("cancel2").vw).setTextSize(( (float) ((views.get("cancel").vw.getHeight()*0.43* (84  / (100.0 * scale))))));
// Each left centres the view on a column at a third or two thirds of panel5's width, or on the
// middle for punts3. For a panel5 width of 720 and 180-wide arrows, the lefts are 240 - 90 = 150
// and 480 - 90 = 390.
views.get("thorup").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)3) - views.get("thorup").vw.getWidth()/2)-0)));
views.get("tminup").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)3)*2 - views.get("tminup").vw.getWidth()/2)-0)));
views.get("thordown").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)3) - views.get("thordown").vw.getWidth()/2)-0)));
views.get("tmindown").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)3)*2 - views.get("tmindown").vw.getWidth()/2)-0)));
views.get("thores").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)3) - views.get("thores").vw.getWidth()/2)-0)));
views.get("tminuts").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)3)*2 - views.get("tminuts").vw.getWidth()/2)-0)));
views.get("punts3").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)2) - views.get("punts3").vw.getWidth()/2)-0)));
views.get("ok2").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)4) - views.get("ok2").vw.getWidth()/2)-0)));
views.get("cancel2").vw.setLeft(((int)((((views.get("panel5").vw.getWidth()) / (double)4)*3 - views.get("cancel2").vw.getWidth()/2)-0)));
// imatges is 37% of the height tall and 80% of the width, centred across the screen. It sits below
// button1 with a 2% gap, so it depends on button1's final top and height.
views.get("imatges").vw.setHeight((int)((0.37)*height));
views.get("imatges").vw.setWidth((int)((0.8)*width));
views.get("imatges").vw.setLeft(((int)((((0.5)*width) - views.get("imatges").vw.getWidth()/2))));
views.get("imatges").vw.setTop(((int)((((views.get("button1").vw.getTop()) + views.get("button1").vw.getHeight() + (0.02)*height))-0)));
// Every icon in imatges is a square whose side is imatges's height divided by 3.3. Both the width
// and the height come from the height, so the icons stay square when the width changes.
views.get("telefon").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("vaca").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("abella").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("gat").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("pet").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("sirena").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("seleccio").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("carpeta").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("xai").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("telefon").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("vaca").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("abella").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("gat").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("pet").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("sirena").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("carpeta").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("seleccio").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
views.get("xai").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)3.3)));
// Icons are centred on four columns at 1.5, 3.85, 6.15 and 8.5 tenths of imatges's width. For a
// width of 480 the centres are at 72, 184.8, 295.2 and 408. telefon and seleccio get the same
// column and, below, the same row, so they occupy the same spot.
views.get("telefon").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*1.5 - views.get("telefon").vw.getWidth()/2)-0)));
views.get("seleccio").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*1.5 - views.get("seleccio").vw.getWidth()/2)-0)));
views.get("vaca").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*3.85 - views.get("vaca").vw.getWidth()/2)-0)));
views.get("abella").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*6.15 - views.get("abella").vw.getWidth()/2)-0)));
views.get("xai").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*8.5 - views.get("xai").vw.getWidth()/2)-0)));
views.get("gat").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*1.5 - views.get("gat").vw.getWidth()/2)-0)));
views.get("pet").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*3.85 - views.get("pet").vw.getWidth()/2)-0)));
views.get("sirena").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*6.15 - views.get("sirena").vw.getWidth()/2)-0)));
views.get("carpeta").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()) / (double)10)*8.5 - views.get("carpeta").vw.getWidth()/2)-0)));
// The top row (telefon, seleccio, vaca, abella, xai) is centred at a third of imatges's height.
// The bottom row (gat, pet, sirena, carpeta) is centred at three quarters of it. For a height of
// 330 the icons are 100 tall, with tops at 110 - 50 = 60 and 247.5 - 50, truncated to 197.
views.get("telefon").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)3)) - views.get("telefon").vw.getHeight()/2)-0)));
views.get("seleccio").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)3)) - views.get("seleccio").vw.getHeight()/2)-0)));
views.get("vaca").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)3)) - views.get("vaca").vw.getHeight()/2)-0)));
views.get("abella").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)3)) - views.get("abella").vw.getHeight()/2)-0)));
views.get("gat").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)4)*3) - views.get("gat").vw.getHeight()/2)-0)));
views.get("pet").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)4)*3) - views.get("pet").vw.getHeight()/2)-0)));
views.get("sirena").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)4)*3) - views.get("sirena").vw.getHeight()/2)-0)));
views.get("carpeta").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)4)*3) - views.get("carpeta").vw.getHeight()/2)-0)));
views.get("xai").vw.setTop(((int)((((views.get("imatges").vw.getHeight() / (double)3)) - views.get("xai").vw.getHeight()/2)-0)));
views.get("alarma_txt").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)7)));
views.get("alarma_txt").vw.setWidth((int)((views.get("imatges").vw.getWidth() / (double)4)));
views.get("alarma_txt").vw.setTop((int)(0 + (views.get("imatges").vw.getHeight()*0.02)));
views.get("alarma_txt").vw.setLeft(((int)(views.get("telefon").vw.getLeft())));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("alarma_txt").vw).setTextSize(( (float) ((views.get("imatges").vw.getHeight()*0.10* (84  / (100.0 * scale))))));
// playbutton is a square a sixth of imatges's height per side. It is placed 1% of that height from
// the top, with its right edge at 99% of imatges's width.
views.get("playbutton").vw.setHeight((int)((views.get("imatges").vw.getHeight() / (double)6)));
views.get("playbutton").vw.setWidth((int)((views.get("imatges").vw.getHeight() / (double)6)));
views.get("playbutton").vw.setTop((int)(0 + (views.get("imatges").vw.getHeight()*0.01)));
views.get("playbutton").vw.setLeft(((int)((((views.get("imatges").vw.getWidth()*0.99) - views.get("playbutton").vw.getWidth())-0))));
// panel7 is 80% by 60% of the screen, centred. Its layout differs from panels 4 and 5. The up row
// is centred at a quarter of the height, the values at 2.2 fifths, the down row at 3.2 fifths, ok3
// and cancel3 at 4.35 fifths, and periode at a twelfth.
views.get("panel7").vw.setWidth((int)((0.8)*width));
views.get("panel7").vw.setHeight((int)((0.6)*height));
views.get("panel7").vw.setLeft(((int)((((0.5)*width) - views.get("panel7").vw.getWidth()/2))));
views.get("panel7").vw.setTop(((int)((((0.5)*height) - views.get("panel7").vw.getHeight()/2))));
// Values are 1/4.5 of panel7's height. Arrows, ok3, cancel3 and periode are a sixth of it. Arrows
// are a quarter of panel7's width; ok3 and cancel3 are 1/2.5 of it.
views.get("thores2").vw.setHeight((int)((views.get("panel7").vw.getHeight()  / (double)4.5)));
views.get("tminuts2").vw.setHeight((int)((views.get("panel7").vw.getHeight()  / (double)4.5)));
views.get("punts4").vw.setHeight((int)((views.get("panel7").vw.getHeight()  / (double)4.5)));
views.get("thorup2").vw.setWidth((int)((views.get("panel7").vw.getWidth() / (double)4)));
views.get("tminup2").vw.setWidth((int)((views.get("panel7").vw.getWidth() / (double)4)));
views.get("thorup2").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)6)));
views.get("tminup2").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)6)));
views.get("thordown2").vw.setWidth((int)((views.get("panel7").vw.getWidth() / (double)4)));
views.get("tmindown2").vw.setWidth((int)((views.get("panel7").vw.getWidth() / (double)4)));
views.get("thordown2").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)6)));
views.get("tmindown2").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)6)));
views.get("ok3").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)6)));
views.get("cancel3").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)6)));
views.get("ok3").vw.setWidth((int)((views.get("panel7").vw.getWidth() / (double)2.5)));
views.get("cancel3").vw.setWidth((int)((views.get("panel7").vw.getWidth() / (double)2.5)));
views.get("periode").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)6)));
views.get("periode").vw.setWidth((int)((views.get("panel7").vw.getWidth())));
// Each top subtracts half the view's own height from its row line. For a panel7 height of 600, the
// arrows are 100 tall with tops at 150 - 50 = 100 and 384 - 50 = 334. ok3 and cancel3 sit at 522 -
// 50 = 472, and periode at 50 - 50 = 0.
views.get("thorup2").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)4)) - views.get("thorup2").vw.getHeight() / 2))));
views.get("tminup2").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)4)) - views.get("tminup2").vw.getHeight() / 2))));
views.get("thordown2").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)5)*3.2) - views.get("thordown2").vw.getHeight() / 2))));
views.get("tmindown2").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)5)*3.2) - views.get("tmindown2").vw.getHeight() / 2))));
views.get("thores2").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)5)*2.2) - views.get("thores2").vw.getHeight() / 2))));
views.get("tminuts2").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)5)*2.2) - views.get("tminuts2").vw.getHeight() / 2))));
views.get("punts4").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)5)*2.2) - views.get("punts4").vw.getHeight() / 2))));
views.get("ok3").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)5)*4.35) - views.get("ok3").vw.getHeight() / 2))));
views.get("cancel3").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)5)*4.35) - views.get("cancel3").vw.getHeight() / 2))));
// After this line, text sizes are set. Values use 20% of panel7's height × 74 / (100 × scale).
// Arrows use 0.55 of their own height, and ok3, cancel3 and periode use 0.43 of their own height,
// each × 84 / (100 × scale).
views.get("periode").vw.setTop(((int)((((views.get("panel7").vw.getHeight() / (double)12)) - views.get("periode").vw.getHeight() / 2))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("thorup2").vw).setTextSize(( (float) ((views.get("thorup2").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("tminup2").vw).setTextSize(( (float) ((views.get("tminup2").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("thordown2").vw).setTextSize(( (float) ((views.get("thordown2").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("tmindown2").vw).setTextSize(( (float) ((views.get("tmindown2").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("thores2").vw).setTextSize(( (float) ((views.get("panel7").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("tminuts2").vw).setTextSize(( (float) ((views.get("panel7").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("punts4").vw).setTextSize(( (float) ((views.get("panel7").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("ok3").vw).setTextSize(( (float) ((views.get("ok3").vw.getHeight()*0.43* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("cancel3").vw).setTextSize(( (float) ((views.get("cancel3").vw.getHeight()*0.43* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("periode").vw).setTextSize(( (float) ((views.get("periode").vw.getHeight()*0.43* (84  / (100.0 * scale))))));
// Horizontal placement matches panel5: two columns at one third and two thirds of panel7's width,
// punts4 in the middle, and ok3 and cancel3 at one quarter and three quarters.
views.get("thorup2").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)3) - views.get("thorup2").vw.getWidth()/2)-0)));
views.get("tminup2").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)3)*2 - views.get("tminup2").vw.getWidth()/2)-0)));
views.get("thordown2").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)3) - views.get("thordown2").vw.getWidth()/2)-0)));
views.get("tmindown2").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)3)*2 - views.get("tmindown2").vw.getWidth()/2)-0)));
views.get("thores2").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)3) - views.get("thores2").vw.getWidth()/2)-0)));
views.get("tminuts2").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)3)*2 - views.get("tminuts2").vw.getWidth()/2)-0)));
views.get("punts4").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)2) - views.get("punts4").vw.getWidth()/2)-0)));
views.get("ok3").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)4) - views.get("ok3").vw.getWidth()/2)-0)));
views.get("cancel3").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)4)*3 - views.get("cancel3").vw.getWidth()/2)-0)));
views.get("periode").vw.setLeft(((int)(views.get("ok3").vw.getLeft())));
// panel8 is 60% of panel7's height and its full width. Its left therefore works out to 0. Its
// centre is at panel7's height divided by 2.2, slightly above the middle. For a panel7 height of
// 600, panel8 is 360 tall with a top of 272.7 - 180, truncated to 92.
views.get("panel8").vw.setHeight((int)((views.get("panel7").vw.getHeight() * (0.6))));
views.get("panel8").vw.setWidth((int)((views.get("panel7").vw.getWidth())));
views.get("panel8").vw.setLeft(((int)((((views.get("panel7").vw.getWidth()) / (double)2) - views.get("panel8").vw.getWidth()/2)-0)));
views.get("panel8").vw.setTop(((int)((((views.get("panel7").vw.getHeight()) / (double)2.2) - views.get("panel8").vw.getHeight()/2)-0)));
// nup and ndown are 1/3.3 of panel8's height tall and 1/3.8 of its width wide, centred
// horizontally in panel8. nup is centred at a fifth of panel8's height and ndown at 4.1 fifths.
views.get("nup").vw.setHeight((int)((views.get("panel8").vw.getHeight()/(double)3.3)));
views.get("ndown").vw.setHeight((int)((views.get("panel8").vw.getHeight()/(double)3.3)));
views.get("nlabel").vw.setHeight((int)((views.get("panel7").vw.getHeight() / (double)4.5)));
views.get("nlabel").vw.setWidth((int)((views.get("panel8").vw.getWidth())));
views.get("nup").vw.setWidth((int)((views.get("panel8").vw.getWidth()/(double)3.8)));
views.get("ndown").vw.setWidth((int)((views.get("panel8").vw.getWidth()/(double)3.8)));
views.get("nup").vw.setTop(((int)((((views.get("panel8").vw.getHeight()/(double)5)) - views.get("nup").vw.getHeight()/2)-0)));
views.get("ndown").vw.setTop(((int)((((views.get("panel8").vw.getHeight()/(double)5)* 4.1) - views.get("ndown").vw.getHeight()/2)-0)));
views.get("nlabel").vw.setTop(((int)((((views.get("panel8").vw.getHeight() / (double)5)*2.5) - views.get("nlabel").vw.getHeight() / 2))));
views.get("nup").vw.setLeft(((int)((((views.get("panel8").vw.getWidth())/(double) 2) - views.get("nup").vw.getWidth()/2)-0)));
views.get("ndown").vw.setLeft(((int)((((views.get("panel8").vw.getWidth())/(double) 2) - views.get("ndown").vw.getWidth()/2)-0)));
views.get("nlabel").vw.setLeft(((int)((((views.get("panel8").vw.getWidth()) / (double)2) - views.get("nlabel").vw.getWidth() / 2))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("nlabel").vw).setTextSize(( (float) ((views.get("panel7").vw.getHeight()*0.2* (74  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("nup").vw).setTextSize(( (float) ((views.get("nup").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
(( LayoutBuilder.DesignerTextSizeMethod) views.get("ndown").vw).setTextSize(( (float) ((views.get("ndown").vw.getHeight()*0.55* (84  / (100.0 * scale))))));
}
}
