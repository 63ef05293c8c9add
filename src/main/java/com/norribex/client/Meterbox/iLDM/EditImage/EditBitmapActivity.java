/*
 * Runs a photo-markup screen: the bitmap path passed by the launching intent is loaded into a
 * DrawImageView, and toolbar buttons add line, angle, area and volume shapes to it, undo or redo
 * them, edit their labels through dialogs, and save or share the result. Measurement strings from
 * GetCorrectRecData become buttons in a strip, and dropping one on the image hands its text to
 * setDrawObjView. A broadcast receiver appends buttons as new readings arrive. Dragging is split
 * between addmakchListener, which starts it, and dispatchTouchEvent, which moves the floating copy
 * and ends it; the two share lastX, lastY, buttonchick and lastButton. Saving writes a LogInfo and
 * DistanceImage row on a background thread and reports back through UpdataviewHandler.
 */
package com.norribex.client.Meterbox.iLDM.EditImage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.CEMMeter.BluetoothView;
import com.norribex.client.Meterbox.iLDM.CEMMeter.ConnectThread;
import com.norribex.client.Meterbox.iLDM.CameraKit.GetCorrectRecData;
import com.norribex.client.Meterbox.iLDM.CameraKit.MeasureActivity;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;
import com.norribex.meterbox.ildm.open.SharePicPopupWindowForEdit;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;
import com.norribex.meterbox.ildm.sqlite.LogInfo;
import com.norribex.meterbox.ildm.util.ReadFileImage;
import com.norribex.meterbox.ildm.util.SharedPreferencesUtil;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class EditBitmapActivity extends Base_Activity {
	private static final String TAG = "EditBitmapActivity";
	private DrawImageView mGameView = null;
	private LinearLayout top_toolbar_ll;
	private LinearLayout bottom_toolbar_ll;
	private LinearLayout meterdata_scroller_ll;
	private LinearLayout meterdata_button_ll;
	private RelativeLayout editmain_layout;
	
	private ImageView backIV;
	private ImageView calcIV;
	private ImageView dimIV;
	private ImageView autodimIV;
	private ImageView memoIV;
	
	private ImageView undoIV;
	private ImageView redoIV;
	private ImageView rubberIV;
	private ImageView saveIV;
	private ImageView exportIV;
	private Button btnMeterMeasuring;
	private Button btnHidden;
	/**
	 * True while the toolbars and the reading strip are hidden by btnHidden; each click on that
	 * button flips it.
	 */
	private boolean bHidden = false;
    
    /**
     * Counter for reading buttons; addMarkButton increments it before use, so tags run 1, 2, 3 in
     * creation order.
     */
    int databuttonID=0;
    /**
     * Floating button from the layout that stands in for a reading while it is dragged; its own
     * touch listener only records the press point, because ACTION_MOVE breaks out when the view is
     * meter_btn0.
     */
    Button meter_btn0;
    /**
     * The reading button being dragged; dispatchTouchEvent passes it to setDrawObjView when the
     * finger is lifted.
     */
    Button lastButton;
    /**
     * Last raw screen position of the finger, set on press and after each move step, so
     * dispatchTouchEvent can shift meter_btn0 by the difference.
     */
    int lastX=0;
    int lastY=0;
    /**
     * Set once a press on a reading button moves more than 10 px and cleared on every ACTION_UP;
     * while it is set, dispatchTouchEvent drags meter_btn0.
     */
    boolean buttonchick=false;
    
    ProgressBar Save_progressBar;
    /**
     * The list object that GetCorrectRecData.Gettotaldatalist returned in onCreate; the receiver
     * reads this same object on each broadcast, so new readings appear only if that list grows in
     * place.
     */
    private List<String> iLDM_BluetoothData; //ildm 150 传来的数据
    /**
     * How many entries of iLDM_BluetoothData already have buttons; while it is zero, each
     * broadcast first removes the visible buttons, which clears the placeholders.
     */
    int  ildm150lastDatacount=0; //记录上一次的数据
    IntentFilter intentReceiver;
    
    int screenWidth;  
    int screenHeight;
    int statusBarHeight;
    String intentType;
    String BmpSourcePath;
    
    Bitmap outbmp;
    String savaeimage = "";
    String RemoveAllstr="";
    String saveNoSDCard="";
    String saveSuccess="";
    String saveFailed="";
    
    //////////////备注
    Dialog Memodialog;
    Button diglog_close;
    EditText diglog_edittext;
    TextView diglog_textview;
    ImageView editBitmap_Memo;
    ImageView editBitmap_MemoOk;
    
    //animotext
    Dialog AnnotateDalog;
    TextView annotate_title_name;
    Button   AnnotateDalog_close;
    EditText annotate_edit1,annotate_edit2,annotate_edit3,annotate_edit4;
    ///////////////画线工具
    LinearLayout DrawToolsLayout;
    ImageView top_tb_Line;
    ImageView top_tb_Angle;
    ImageView top_tb_Linemode;
    ImageView top_tb_Area;
    ImageView top_tb_Volume;
    //////////////显示文字
    LinearLayout showtextLinearLayout;
    TextView editBitmap_showtextview;
    
    LinearLayout layout;
   
//-------------------------------------保存结果-------------------------
    private int SaveSuccess=1;  
    /**
     * arg1 values the save thread puts in its message; UpdataviewHandler does not read them.
     */
    private int SaveFailed=0;
//---------------------------------------------------------------------
    Button imgbutton;
    Button btnCamera;
	private boolean IdentificationObject=true;
	/**
	 * Set by the save thread when the database insert succeeds; onDestroy keeps a camera source
	 * file only when it is true.
	 */
	private boolean clicksave=false;
	/**
	 * When true, onAttachedToWindow changes the window type before attaching; it starts false.
	 */
	private boolean catchHomeKey=false;
	
	/**
	 * Created in onCreate on the UI thread, so messages posted by the save thread are handled on
	 * the UI thread.
	 */
	Handler handler; 
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editbitmaplayout);
        // The handler has to exist before any save can start, because the save thread posts its
        // completion message to it.
        handler =new UpdataviewHandler();
        // Strings are read once here and reused later by the dialogs and toasts.
        savaeimage = RtoString(R.string.EditBitmap_saveimage);
        RemoveAllstr = RtoString(R.string.EditBitmap_RemoveAllstr);
        saveNoSDCard = RtoString(R.string.EditBitmap_NoSDCard);
        saveSuccess = RtoString(R.string.EditBitmap_Savesuccessfully);
        saveFailed = RtoString(R.string.EditBitmap_Savefailed);
        // Views are bound before the handler setup calls, because those calls attach listeners to
        // fields assigned in bindEditToolsUI.
        bindEditToolsUI();
        
        createToolsButtonHandler();
        createToolbarHandler();
        
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
        	// A missing or empty selectType falls back to "Photo"; onDestroy deletes the source
        	// file only when the type is "Camrea".
        	intentType = extras.getString(MeasureActivity.selectType);
        	if(intentType == null||intentType.equals("")){
        		intentType="Photo";
        	}
			//获取窗口大小
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int widowsscreenWidth = dm.widthPixels;
			
        	BmpSourcePath = extras.getString(MeasureActivity.selectBmpPath);
        	// The bitmap is read from the given path with the current window width passed as the
        	// size argument.
        	Bitmap bmp = ReadFileImage.getBitpMap(this, BmpSourcePath,widowsscreenWidth); 
        	mGameView.setImage(bmp);
        }
        mGameView.setOnChickOBJCallback(new ClickOBJCallback());
        mGameView.setOnDoubleChickOBJCallback(new DoubleClickOBJCallback());
        
        iLDM_BluetoothData = GetCorrectRecData.Gettotaldatalist(); //接收用来显示的测量值
        // A present but empty list gets four placeholder buttons, "-0.01m" to "-0.04m";
        // ildm150lastDatacount stays 0, so the first broadcast removes them again.
        if(iLDM_BluetoothData != null){
        	ildm150lastDatacount = iLDM_BluetoothData.size();
        	 if(iLDM_BluetoothData.size() == 0){
        		 String meterdata = "-0.01m";
        		 addMarkButton(meterdata);
        		 meterdata = "-0.02m";
        		 addMarkButton(meterdata);
        		 meterdata = "-0.03m";
        		 addMarkButton(meterdata);
        		 meterdata = "-0.04m";
        		 addMarkButton(meterdata);
        	 }
        	 else{
				for (int i = 0; i < iLDM_BluetoothData.size(); i++) {
					String meterdata = iLDM_BluetoothData.get(i);
					addMarkButton(meterdata);
				}
        	 }
        }
        
        // Registered here and unregistered in onDestroy, so readings reach this screen for its
        // whole life.
        intentReceiver = new IntentFilter();
        intentReceiver.addAction(ConnectThread.iLDMupdataAction);
        registerReceiver(ildm_150Receiver, intentReceiver);
        
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		
		//获取屏幕大小
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen size in pixels bounds the drag of meter_btn0 and places auto-dimension lines; it
		// is read again in onConfigurationChanged because rotation swaps width and height.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		Log.e("=========>", "分辨率："+screenWidth+","+screenHeight);
		
		//获取状态栏高度
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// The top of the visible window frame equals the height of the status bar above it.
		statusBarHeight = frame.top;
	}
	
	/**
	 * Adds one reading button to the end of the strip and makes it draggable.
	 */
	private void addMarkButton(String meterdata) {
		databuttonID=databuttonID+1;
		Button databutton=new Button(this);
		// A reading with several values separated by ";" is shown one value per line, with the
		// text size divided by the count: "1.20m;0.80m" has two parts, so the size value is halved
		// and the text becomes "1.20m\n0.80m".
		if(meterdata.contains(";")){
			String arr[]=meterdata.split(";");
			int sizelength=1;
			if(arr.length>0){
				sizelength=arr.length;
			}
			databutton.setTextSize(databutton.getTextSize()/sizelength);
			meterdata=meterdata.replace(";","\n");
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
		params.setMargins(0,0,5,0);
        databutton.setPadding(0,0,0,0);
		databutton.setLayoutParams(params);
		
		databutton.setGravity(Gravity.CENTER);
		// The tag holds the sequence number taken from databuttonID.
		databutton.setTag(databuttonID);
		databutton.setText(meterdata);
		databutton.setAllCaps(false);
		databutton.setTextColor(0xFF808080);
		databutton.setBackgroundResource(R.drawable.editimage_databutton);
		meterdata_button_ll.addView(databutton);
		// Every reading button shares addmakchListener, which turns a press-and-move into a drag
		// onto the image.
		databutton.setOnTouchListener(new addmakchListener());
        
	}
    
    @Override
    public void onAttachedToWindow() {
        if (catchHomeKey) {
            this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
        }
        super.onAttachedToWindow();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press acts; repeats from a held key go to super. The shared reading
        // list is cleared, then an unsaved image opens SaveMessBox and a saved one closes the
        // screen; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
        	GetCorrectRecData.clear();
        	if(mGameView.IsSave()==false){
        		SaveMessBox(savaeimage);
        	}else{
        		finish();
        	}
        	return true;
        }
       return super.onKeyDown(keyCode, event);
    }
    
	/**
	 * Looks up every view and builds the memo and annotation dialogs once; all later handlers rely
	 * on these fields being set.
	 */
	private void bindEditToolsUI(){
		mGameView = (DrawImageView) findViewById(R.id.drawimageview);
		mGameView.setMagnifier(false);
		
		meterdata_scroller_ll = (LinearLayout)findViewById(R.id.meterdata_scroll_ll);
		btnMeterMeasuring = (Button)findViewById(R.id.btn_meter);
		btnHidden = (Button)findViewById(R.id.btn_hidden);
        top_toolbar_ll = (LinearLayout)findViewById(R.id.top_toolbar_ll);
        backIV = (ImageView)findViewById(R.id.top_tb_back);
        calcIV = (ImageView)findViewById(R.id.top_tb_calculate);
		dimIV = (ImageView)findViewById(R.id.top_tb_dimension);
		autodimIV = (ImageView)findViewById(R.id.top_tb_autodimension);
		memoIV = (ImageView)findViewById(R.id.top_tb_memo);
		bottom_toolbar_ll = (LinearLayout)findViewById(R.id.bottom_toolbar_ll);
		undoIV = (ImageView)findViewById(R.id.bottom_tb_undo);
		redoIV = (ImageView)findViewById(R.id.bottom_tb_redo);
		rubberIV = (ImageView)findViewById(R.id.bottom_tb_rubber);
		saveIV = (ImageView)findViewById(R.id.bottom_tb_save);
		exportIV = (ImageView)findViewById(R.id.bottom_tb_export);
		
		meterdata_button_ll = (LinearLayout)findViewById(R.id.meterdata_button_ll);
		editmain_layout = (RelativeLayout)findViewById(R.id.editmain_layout);
		
		meter_btn0 =(Button)findViewById(R.id.meter_btn0);
		meter_btn0.setOnTouchListener(new addmakchListener());
		
		
		//保存 progressBar
		Save_progressBar=(ProgressBar)findViewById(R.id.Save_progressBar);
		
		/////////////////////////注释/////////////////////////////////////
		Memodialog=new Dialog(this,R.style.Dialog_style);
		// The memo dialog is built once and only hidden or shown afterwards, so typed text stays
		// in place and SaveImageData reads it as the remarks.
		Memodialog.setContentView(R.layout.editbitmap_monolayout);
		diglog_close=(Button)Memodialog.findViewById(R.id.editbitmap_dialog_close);
		diglog_edittext=(EditText)Memodialog.findViewById(R.id.editbitmap_dialog_textview);
		diglog_textview=(TextView)Memodialog.findViewById(R.id.editbitmap_dialog_textviewLength);
		
		/////////////////////////AnnotateDalog/////////////////////////////////////
		AnnotateDalog=new Dialog(this,R.style.Dialog_style);
		// One annotation dialog serves every shape; its close button carries the target shape as a
		// tag.
		AnnotateDalog.setContentView(R.layout.draw_annotate_edit);
		annotate_title_name=(TextView)AnnotateDalog.findViewById(R.id.annotate_title_name);
		annotate_edit1=(EditText)AnnotateDalog.findViewById(R.id.annotate_edit1);
		annotate_edit2=(EditText)AnnotateDalog.findViewById(R.id.annotate_edit2);
		annotate_edit3=(EditText)AnnotateDalog.findViewById(R.id.annotate_edit3);
		annotate_edit4=(EditText)AnnotateDalog.findViewById(R.id.annotate_edit4);
		AnnotateDalog_close=(Button)AnnotateDalog.findViewById(R.id.annotate_close);
		
		//////////////显示文字////////////////////////////////////////////////
		showtextLinearLayout=(LinearLayout)findViewById(R.id.showtextLinearLayout);
		editBitmap_showtextview=(TextView)findViewById(R.id.editBitmap_showtextview);
		/////////////////////备注//////////////////////////////////////////////
		editBitmap_Memo=(ImageView)findViewById(R.id.editBitmap_Memo);
		editBitmap_MemoOk=(ImageView)findViewById(R.id.editBitmap_MemoOk);
		///////////////画线工具////////////////////////////////////////////////
		DrawToolsLayout=(LinearLayout)findViewById(R.id.DrawToolsLayout);
		top_tb_Line=(ImageView)findViewById(R.id.top_tb_Line);
		// All five tool icons share DrawObjecButListener, which tells them apart by view identity.
		top_tb_Line.setOnClickListener(new DrawObjecButListener());
		
		
		top_tb_Angle=(ImageView)findViewById(R.id.top_tb_Angle);
		top_tb_Angle.setOnClickListener(new DrawObjecButListener());
		top_tb_Linemode=(ImageView)findViewById(R.id.top_tb_Linemode);
		top_tb_Linemode.setOnClickListener(new DrawObjecButListener());
		
		top_tb_Area=(ImageView)findViewById(R.id.top_tb_Area);
		top_tb_Area.setOnClickListener(new DrawObjecButListener());
		
		top_tb_Volume=(ImageView)findViewById(R.id.top_tb_Volume);
		top_tb_Volume.setOnClickListener(new DrawObjecButListener());
		
		
		// Runs after layout, when getTop and getBottom hold real values; if the image view starts
		// above the bottom of the text panel, the magnifier is placed 10 px below that panel so
		// they do not overlap.
		showtextLinearLayout.post(new Runnable() {
			
			@Override
			public void run() {
				if(mGameView.getTop()<showtextLinearLayout.getBottom()){
					mGameView.setMagnifierPoint(10,showtextLinearLayout.getBottom()+10);
				}
				
			}
		});
		
		// Tapping the image closes the tool palette if it is open.
		mGameView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(DrawToolsLayout.getVisibility()==View.VISIBLE){
					DrawToolsLayout.setVisibility(View.GONE);
				}
			}
		});
	}
    
    private void createToolsButtonHandler() {
    	hiddenBtnHandler();
    	meterMeasuringBtnHandler();
    }
	
    private void hiddenBtnHandler() {
        btnHidden.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
                // Showing restores the toolbars and the strip but leaves the text panel hidden,
                // and moves the magnifier below the panel only if they overlap. Hiding removes the
                // top bar, keeps the space of the bottom bar and strip as INVISIBLE, and moves the
                // magnifier to the corner at (10,10).
                if (bHidden) {
                    top_toolbar_ll.setVisibility(View.VISIBLE);
                    bottom_toolbar_ll.setVisibility(View.VISIBLE);
                    meterdata_scroller_ll.setVisibility(View.VISIBLE);
                    bHidden = false;
                    if(mGameView.getTop()<showtextLinearLayout.getBottom()){
						mGameView.setMagnifierPoint(10,showtextLinearLayout.getBottom()+10);
					}
                } else {
                    top_toolbar_ll.setVisibility(View.GONE);
                    bottom_toolbar_ll.setVisibility(View.INVISIBLE);
                    meterdata_scroller_ll.setVisibility(View.INVISIBLE);
                    bHidden = true;
                    
                    
                    showtextLinearLayout.setVisibility(View.GONE);
                    
                    mGameView.setMagnifierPoint(10,10);
                }
            }
        });
    }
    
    private void meterMeasuringBtnHandler() {
    	btnMeterMeasuring.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	
            	// Sends a single-measure command through ConnectThread; this screen receives
            	// readings only through ildm_150Receiver.
            	ConnectThread.SendMsg(BluetoothView.MeterMode.Single);//单次测量
            	
            }
        });
    }
    
    private void createToolbarHandler() {
    	backBtnHandler();
    	calculateBtnHandler();
    	dimensionBtnHandler();
    	autodimensionBtnHandler();
    	memoBtnHandler();
    	
    	undoBtnHandler();
    	redoBtnHandler();
    	rubberBtnHandler();
    	saveBtnHandler();
    	exportBtnHandler();
    	diglog_closeHandler();
    	diglog_edittextHandler();
    	editBitmap_MemoHandler();
    	AnnotateDalog_closeHandler();
    }
    
    private void diglog_closeHandler() {
    	diglog_close.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	Memodialog.hide();
            	// The check icon beside the memo shows whether any note text exists.
            	if(diglog_edittext.getText().length()>0){
            		editBitmap_MemoOk.setVisibility(View.VISIBLE);
            	}else{
            		editBitmap_MemoOk.setVisibility(View.INVISIBLE);
            	}
            }
          });
    }
    
    private void AnnotateDalog_closeHandler() {
    	AnnotateDalog_close.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	AnnotateDalog.hide();
            	// The tag was set by ClickOBJCallback to the shape that was clicked; without one
            	// nothing changes and the fields keep what was typed.
            	Object obj=v.getTag();
            	if(obj!=null&&(obj instanceof DrawObject)){
            		DrawObject drawobj=(DrawObject)obj;
            		drawobj.setName(annotate_edit1.getText().toString());
					drawobj.setRemark(annotate_edit4.getText().toString());
            		// Name and remark apply to any shape; an angle takes only the third field, as
            		// its angle label.
            		if(obj instanceof DrawLineObject){
						
						// For a line, the second field becomes the visible label when it is not
						// empty and the third is kept as reserved; otherwise the roles swap, so
						// edit2 "" and edit3 "2.5m" give label "2.5m" and reserved "".
						if((annotate_edit2.getText()!=null)&&(!annotate_edit2.getText().toString().equals(""))){
							((DrawLineObject)obj).setMarklable(annotate_edit2.getText().toString());
							drawobj.setReserved(annotate_edit3.getText().toString());
						}else{
							((DrawLineObject)obj).setMarklable(annotate_edit3.getText().toString());
							drawobj.setReserved(annotate_edit2.getText().toString());
						}
            		}else if(obj instanceof DrawAngleObject){
						((DrawAngleObject)obj).setMarklableAngle(annotate_edit3.getText().toString());
					}
            		
            		// The view is redrawn to show the new labels, then the fields are cleared so
            		// the next shape opens empty.
            		mGameView.invalidate();
            		annotate_edit1.setText("");
            		annotate_edit2.setText("");
            		annotate_edit3.setText("");
            		annotate_edit4.setText("");
            	}
            }
          });
    }
    
    private void diglog_edittextHandler() {
    	diglog_edittext.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Live character count of the memo text.
				diglog_textview.setText(s.length()+"");
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
    }
    
    private void editBitmap_MemoHandler() {
    	editBitmap_Memo.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	Memodialog.show();
            }
          });
    }
	
	private void backBtnHandler() {
    	backIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	// The back icon goes through onKeyDown with a new down event whose repeat count is
            	// 0, so it gets the same save prompt as the hardware key.
            	KeyEvent event=new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK);
            	onKeyDown(KeyEvent.KEYCODE_BACK,event);
            }
        });
    }
	
	private void calculateBtnHandler() {
		calcIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	if(showtextLinearLayout.getVisibility()==View.VISIBLE){
            		showtextLinearLayout.setVisibility(View.GONE);
            	}else{
            		// The left and top margins come from the back icon's left and bottom edges,
            		// and the right margin from dimIV's right edge plus half its width plus 10 px;
            		// because these depend on the current layout, onConfigurationChanged hides the
            		// panel.
            		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)showtextLinearLayout.getLayoutParams();
            		params.setMargins(backIV.getLeft(), backIV.getBottom(), dimIV.getRight()+dimIV.getWidth()/2+10, 0);
            		showtextLinearLayout.setLayoutParams(params);
            		showtextLinearLayout.setVisibility(View.VISIBLE);
            	}
            }
        });
	}
	
	private void dimensionBtnHandler() {
		dimIV.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Index of the last chosen tool, stored on DrawToolsLayout by
				// DrawObjecButListener: 0 line mode, 1 line, 2 angle, 3 area, 4 volume. A missing
				// or non-Integer tag falls back to 1, which reaches the default case and
				// highlights the line icon.
				int selectindex=1;
				if(DrawToolsLayout.getTag()!=null){
					try{
						selectindex=(Integer)DrawToolsLayout.getTag();
					}catch(Exception ex){
						//默认值要保持跟switch条件值不相等 是默认的默认值
						selectindex=1;
					}
					
				}
				if(DrawToolsLayout.getVisibility()==View.GONE){
					// Each case gives the chosen tool its "_rec" icon and the other tools their
					// normal icons before the palette opens; a long press on an open palette
					// closes it.
					switch(selectindex){
					case 0:
						top_tb_Linemode.setImageResource(R.drawable.top_tb_linemode_rec);
						top_tb_Line.setImageResource(R.drawable.editimage_drawline);
						top_tb_Angle.setImageResource(R.drawable.editimage_drawangle);
						top_tb_Area.setImageResource(R.drawable.editimage_drawarea);
						top_tb_Volume.setImageResource(R.drawable.editimage_drawvolume);
						break;
					case 2:
						top_tb_Linemode.setImageResource(R.drawable.editimage_linemode);
						top_tb_Line.setImageResource(R.drawable.editimage_drawline);
						top_tb_Angle.setImageResource(R.drawable.top_tb_angle_rec);
						top_tb_Area.setImageResource(R.drawable.editimage_drawarea);
						top_tb_Volume.setImageResource(R.drawable.editimage_drawvolume);
						break;
					case 3:
						top_tb_Linemode.setImageResource(R.drawable.editimage_linemode);
						top_tb_Line.setImageResource(R.drawable.editimage_drawline);
						top_tb_Angle.setImageResource(R.drawable.editimage_drawangle);
						top_tb_Area.setImageResource(R.drawable.top_tb_area_rec);
						top_tb_Volume.setImageResource(R.drawable.editimage_drawvolume);
						break;
					case 4:
						top_tb_Linemode.setImageResource(R.drawable.editimage_linemode);
						top_tb_Line.setImageResource(R.drawable.editimage_drawline);
						top_tb_Angle.setImageResource(R.drawable.editimage_drawangle);
						top_tb_Area.setImageResource(R.drawable.editimage_drawarea);
						top_tb_Volume.setImageResource(R.drawable.top_tb_volume_rec);
						break;
					default:
						top_tb_Linemode.setImageResource(R.drawable.editimage_linemode);
						top_tb_Angle.setImageResource(R.drawable.editimage_drawangle);
						top_tb_Line.setImageResource(R.drawable.top_tb_line_rec);
						top_tb_Area.setImageResource(R.drawable.editimage_drawarea);
						top_tb_Volume.setImageResource(R.drawable.editimage_drawvolume);
						break;
					}
					DrawToolsLayout.setVisibility(View.VISIBLE);
				}else{
					DrawToolsLayout.setVisibility(View.GONE);
				}
				
				
				return true;
			}
		});
	
		dimIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	if(DrawToolsLayout.getVisibility()==View.VISIBLE){
            		DrawToolsLayout.setVisibility(View.GONE);
            	}
            	// The tag on dimIV is the tool view picked in the palette, and with no tag the
            	// line tool is used. If the tag is top_tb_Linemode, no branch matches and no shape
            	// is added.
            	View view=null;
            	if(v.getTag()!=null){
            		view=(View)v.getTag();
            	}else{
            		view=top_tb_Line;
            	}
            	
            	
            	if(view==top_tb_Line){
            		DrawLineObject lineobj=new DrawLineObject();
                	// The new line is 200 px long, centred on the middle of the view.
                	lineobj.setStartPoint(new Point(mGameView.getWidth()/2-100,mGameView.getHeight()/2));
                	lineobj.setEndPoint(new Point(mGameView.getWidth()/2+100,mGameView.getHeight()/2));
                	mGameView.AddDrawObj(lineobj);//添加线段
            	}else if(view==top_tb_Angle){
            		DrawAngleObject angleobgect=new DrawAngleObject();
            		// atan(30) is about 1.537 rad, so leng3 is 153; C is the view centre shifted
            		// 100 px right, A lies 153 px above C and B lies 200 px left of C, which gives
            		// a right angle at C.
            		int leng3=(int)(100*Math.atan(30));
            		angleobgect.setTriangleA(new Point(mGameView.getWidth()/2+100,mGameView.getHeight()/2-leng3));
            		angleobgect.setTriangleB(new Point(mGameView.getWidth()/2-100,mGameView.getHeight()/2));
            		angleobgect.setTriangleC(new Point(mGameView.getWidth()/2+100,mGameView.getHeight()/2));
            		mGameView.AddDrawObj(angleobgect);
            		
            	}else if(view==top_tb_Area){
            		// The area starts as a 300 x 200 px rectangle around the centre: A top-left, B
            		// bottom-left, C bottom-right, D top-right, with placeholder labels W, L and
            		// S.
            		DrawAreaObject areaobj=new DrawAreaObject();
            		Point pointAA=new Point(mGameView.getWidth()/2-150,mGameView.getHeight()/2-100);
            		
            		Point pointBB=new Point(mGameView.getWidth()/2-150,mGameView.getHeight()/2+100);
            		Point pointCC=new Point(mGameView.getWidth()/2+150,mGameView.getHeight()/2+100);
            		Point pointDD=new Point(mGameView.getWidth()/2+150,mGameView.getHeight()/2-100);
            		areaobj.setPointA(pointAA);
            		areaobj.setPointB(pointBB);
            		areaobj.setPointC(pointCC);
            		areaobj.setPointD(pointDD);
            		areaobj.setAreaWidth("W");
            		areaobj.setAreaHight("L");
            		areaobj.setMarklableArea("S");
            		mGameView.AddDrawObj(areaobj);
            		
            	}else if(view==top_tb_Volume){
            		// A and B form a 200 px base 100 px below the centre, C lies 150 px above B,
            		// and D lies 50 px right of B and 50 px above it; the labels are padded with
            		// spaces.
            		DrawVolumeObject volumeobj=new DrawVolumeObject();
            		Point pointA=new Point(mGameView.getWidth()/2-100,mGameView.getHeight()/2+100);
            		
            		Point pointB=new Point(mGameView.getWidth()/2+100,mGameView.getHeight()/2+100);
            		Point pointC=new Point(mGameView.getWidth()/2+100,mGameView.getHeight()/2-50);
            		Point pointD=new Point(mGameView.getWidth()/2+150,mGameView.getHeight()/2+50);
            		volumeobj.setPointA(pointA);
            		volumeobj.setPointB(pointB);
            		volumeobj.setPointC(pointC);
            		volumeobj.setPointD(pointD);
            		volumeobj.setMarklableVolume(" V ");
            		volumeobj.setVolumeWidth(" W ");
            		volumeobj.setVolumeLength(" L ");
            		volumeobj.setVolumeHight(" H ");
            		mGameView.AddDrawObj(volumeobj);
            		
            	}
            }
          });
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight  = dm.heightPixels;
		
		// The panel's margins were taken from icon positions in the old layout, so the panel is
		// hidden rather than left in a wrong place.
		if(showtextLinearLayout.getVisibility()==View.VISIBLE){
			showtextLinearLayout.setVisibility(View.GONE);
		}
	}
	
	private void autodimensionBtnHandler() {
		autodimIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
				// INVISIBLE keeps the strip's space in the layout, so other views do not move when
				// it is toggled.
				if(meterdata_button_ll.getVisibility()==View.VISIBLE){
					meterdata_button_ll.setVisibility(View.INVISIBLE);
				}else{
           			meterdata_button_ll.setVisibility(View.VISIBLE);
				}
            }
        });
	}
	
	private void memoBtnHandler() {
		memoIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	
            	// Auto-dimension acts only with four or fewer readings. On an image with no
            	// shapes, each reading without "°" becomes a labelled line in one of four slots;
            	// if shapes exist, all of them are removed and every button is shown again. With
            	// more than four readings nothing happens.
            	if(meterdata_button_ll.getChildCount()<=4&&mGameView.getDrawObjectLength()==0){

            		for(int i=0;i<meterdata_button_ll.getChildCount();i++){
            			int left,top;
            			DrawLineObject lineobj=new DrawLineObject();
            			Button button=(Button)meterdata_button_ll.getChildAt(i);
            			if(button.getText().toString()!=null&&!button.getText().toString().contains("°")){
            				// For a view 1080 px wide and 1600 px tall, left = (540-150)/2 = 195
            				// and top = 400, so slot 0 runs from (195,400) to (345,400); slots 1
            				// and 3 add screenWidth/2 to x, and slots 2 and 3 add screenHeight/4
            				// to y.
            				left=(mGameView.getWidth()/2-150)/2;
            				top=mGameView.getHeight()/4;
            				switch (i) {
	            				case 0:
            						lineobj.setStartPoint(new Point(left,top));
            						lineobj.setEndPoint(new Point(left+150,top));
	            					break;
	            				case 1:
            						lineobj.setStartPoint(new Point(screenWidth/2+left,top));
            						lineobj.setEndPoint(new Point(screenWidth/2+left+150,top));
	            					break;
	            				case 2:
            						lineobj.setStartPoint(new Point(left,screenHeight/4+top));
            						lineobj.setEndPoint(new Point(left+150,screenHeight/4+top));
	            					break;
	            				case 3:
            						lineobj.setStartPoint(new Point(screenWidth/2+left,screenHeight/4+top));
            						lineobj.setEndPoint(new Point(screenWidth/2+left+150,screenHeight/4+top));
	            					break;
							}

							lineobj.setMarklable(button.getText().toString());
            				lineobj.setShowLable(true);
            				mGameView.AddDrawObj(lineobj);//添加线段
            				// Hiding the button marks its reading as placed; the else branch above
            				// shows the buttons again.
            				button.setVisibility(View.GONE);
            			}
            			
            		}
            	}else if(meterdata_button_ll.getChildCount()<=4){
            		mGameView.RemoveAllObj();
            		for(int i=0;i<meterdata_button_ll.getChildCount();i++){
            			Button button=(Button)meterdata_button_ll.getChildAt(i);
            			button.setVisibility(View.VISIBLE);
            		}
            	}
            }
        });
	}
    
	private void undoBtnHandler() {
		undoIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	mGameView.Undo();
            }
        });
	}
	
	private void redoBtnHandler() {
		redoIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	mGameView.Redo();
            }
        });
	}
	
	private void rubberBtnHandler() {
		rubberIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	// The eraser removes the object returned by getLastObject when there is one;
            	// otherwise, if any shapes exist, it asks before removing all of them.
            	if( mGameView.getLastObject()!=null ){
     				mGameView.RemoveLastObj();
     			}else{
     				if(mGameView.getDrawObjectLength() > 0)
     					ShowMessBox(RemoveAllstr); 
     			}
            }
        });
	}
	
	private void saveBtnHandler() {
		saveIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
				SaveImageData();
            }
        });
	}
	
	private void exportBtnHandler() {
		exportIV.setOnClickListener(new OnClickListener() {
            @Override
			public void onClick(View v) {
            	Intent share_intent = new Intent();
    			// Both bitmaps reach the share screen through static fields of
    			// SharePicPopupWindowForEdit rather than through the intent.
    			SharePicPopupWindowForEdit.big_Img = mGameView.toBigBitmap();//测量图片
    			SharePicPopupWindowForEdit.small_Img = mGameView.toBitmap();
    			share_intent.setClass(EditBitmapActivity.this, SharePicPopupWindowForEdit.class);
    			startActivity(share_intent);
            }
        });
	}
	
	private void SaveImageData(){
		// The progress bar stays up and saving stays disabled until UpdataviewHandler receives
		// what=1, so a second save cannot start while one is running.
		Save_progressBar.setVisibility(View.VISIBLE);
		saveIV.setEnabled(false);
		
		// The bitmap is taken on the UI thread before the thread starts; the thread stores it and
		// then recycles it.
		outbmp = mGameView.toBitmap();
		
		Thread ImageSaveTread=new Thread(){
			public void run() {
				SharedPreferencesUtil util = new SharedPreferencesUtil(
						EditBitmapActivity.this, "Meterbox_default");
				String currUser = util.get("UserName");
				// Each save gets its own group number, one above the highest group stored for the
				// current user.
				int group = MeterboxiLDMMainActivity.db.getMaxLogGroup(currUser) + 1;
				String currTime = DateFormat.format("yyyy-MM-dd kk:mm:ss", System.currentTimeMillis()).toString();
				LogInfo log = new LogInfo();
				log.setProjectName(currTime);
				log.setStartTime(currTime);
				log.setUserName(currUser);
				log.setMeterType("LDM-100,image");
				log.setFlag(1);
				log.setGroupNum(group);
				// Remarks come from the memo dialog, whose text survives hiding.
				log.setRemarks(diglog_edittext.getText().toString());
				
				DistanceImage image = new DistanceImage();
				image.setDataType("1");
				image.setImage(outbmp);
				
				//保存图片线的坐标
				String points = "";
				String DataPoint = "";
				Collection<DrawObject> DrawLineAlldata=mGameView.getAllData();
				if(DrawLineAlldata!=null){
					Iterator<DrawObject> it = DrawLineAlldata.iterator();
					while (it.hasNext()) {
						Object object=it.next();
						if(object instanceof DrawLineObject){
							DrawLineObject obj = (DrawLineObject) object;
							points += obj.getStartPoint() + "/" + obj.getEndPoint()
							+ "/";
							DataPoint += (obj.getMarklable()) + "/";
						}
						
					}
				}
				
				image.setDataPoint(DataPoint);
				image.setDrawPoints(points);
				
				boolean flag = MeterboxiLDMMainActivity.db.insert(log, image);
				
				// The bitmap is freed once the insert has returned; the next save takes a new one
				// from toBitmap.
				if(outbmp != null && !outbmp.isRecycled()){
					outbmp.recycle();
				}
				Message msg = new Message();
				if(flag){
					msg.arg1 = SaveSuccess;
					clicksave = true;
				}else{
					msg.arg1 = SaveFailed;
					clicksave = false;
				}
				// what=1 is the only code UpdataviewHandler acts on; the success flag travels in
				// arg1.
				msg.what = 1;
				handler.sendMessage(msg);
			};
		};
		ImageSaveTread.start();
	}
	
	private void SaveBigImage(){
		// Stores the image in the database through SaveImageData and also writes the full-size
		// bitmap as a JPEG under Meterbox/iLDM/Images on external storage.
		Bitmap bmp = mGameView.toBigBitmap(); if (bmp != null) {
			SaveImageData();
            String dir = Environment.getExternalStorageDirectory() +File.separator+ "Meterbox" +File.separator + "iLDM" + File.separator + "Images" + File.separator;
			String str = StaticClass.ToImageSDcard(bmp ,Bitmap.CompressFormat.JPEG ,dir);
			// The result of ToImageSDcard picks the toast: "NoSDCard" for no storage, any other
			// non-empty string is the saved path shown after the success text, and an empty string
			// means failure.
			if (str.equals("NoSDCard")) {
				Toast.makeText(getApplicationContext() ,saveNoSDCard ,Toast.LENGTH_SHORT).show();
           } else if (!str.equals("")) { 
        	   Toast.makeText(getApplicationContext() ,saveSuccess+"\n"+str ,Toast.LENGTH_SHORT).show();
           } else { 
        	   Toast.makeText(getApplicationContext(), saveFailed,Toast.LENGTH_SHORT).show();
           }
		}
	}
	
    public void ShowMessBox(String msg){
    	 AlertDialog dlg = new AlertDialog.Builder(this)
    	 .setTitle("Info")
    	 .setMessage(msg)
    	 .setPositiveButton(RtoString(R.string.Camera_ok), new DialogInterface.OnClickListener() {
       		  public void onClick(DialogInterface dialog, int which) { 
       			// OK removes every shape and shows all reading buttons again so they can be placed
       			// anew; the neutral button has no action of its own.
       			mGameView.RemoveAllObj();   
       			for(int i=0;i<meterdata_button_ll.getChildCount();i++){
       				View button=meterdata_button_ll.getChildAt(i);
       				button.setVisibility(View.VISIBLE);
       			}
       			dialog.cancel();
       		  }
    	 })
    	 .setNeutralButton(RtoString(R.string.Camera_retake), new DialogInterface.OnClickListener() {
      		  public void onClick(DialogInterface dialog, int which) {  
      		  }
    	 })
    	 .show();
   }
   
   public void SaveMessBox(String msg){
    	AlertDialog dlg = new AlertDialog.Builder(this)
    	 .setTitle("Info")
    	 .setMessage(msg)
    	 .setPositiveButton(RtoString(R.string.Camera_ok), new DialogInterface.OnClickListener() {
       		  // OK starts the background save and then finishes the screen at once, without
       		  // waiting for the save thread.
       		  public void onClick(DialogInterface dialog, int which) { 
       			  //打开保存进度条
       			 SaveImageData();
       			 finish();
       			 dialog.cancel();
       		  }
    	 })
    	 .setNeutralButton(RtoString(R.string.Camera_retake), new DialogInterface.OnClickListener() {
			// The neutral button leaves without saving.
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
    	 })
    	 .show();
   }

	
	private String RtoString(int id){	
		return this.getResources().getString(id);		
	}
	
	
	   /**
	    * A single click on a shape stores it as the tag of the annotation close button, which
	    * applies the edits to it.
	    */
	   class ClickOBJCallback implements DrawImageView.OnClickOBJCallback{
		   @Override
			public void ClickObj(final DrawObject drawobj) {
				AnnotateDalog_close.setTag(drawobj);
				AnnotateDalog.show();
			}
       }
	   
	 //画线 双击锁定事件
	   class DoubleClickOBJCallback implements DrawImageView.OnDoubleClickOBJCallback{
			@Override
			public void OnDoubleClickObj(DrawObject obj) {
				// A toast appears only when the view has double-tap locking on, and its text
				// follows the shape's lock state.
				if(obj!=null&&mGameView.getdoubleLock()){
					if(obj.getLock()){
						Toast.makeText(getApplicationContext() , R.string.DrawImageView_LockLine, Toast.LENGTH_SHORT).show();
					}else if(!obj.getLock()){
						Toast.makeText(getApplicationContext() , R.string.DrawImageView_UnLockLine, Toast.LENGTH_SHORT).show();
					}
				}
			}
       }
       
       class DrawObjecButListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			// The chosen tool becomes dimIV's icon, background and tag, so the next click on dimIV
			// adds that shape; line mode sets drawing mode 0 and every other tool sets 1.
			dimIV.setBackgroundDrawable(v.getBackground());
			dimIV.setTag(v);
			int selectindex=1;
			if(v==top_tb_Linemode){
				selectindex=0;
				mGameView.setdrawlinemode(0);
				dimIV.setImageResource(R.drawable.editimage_linemode);
			}else if(v==top_tb_Line){
				selectindex=1;
				dimIV.setImageResource(R.drawable.top_tb_markmode_eff);
				mGameView.setdrawlinemode(1);
			}else if(v==top_tb_Angle){
				selectindex=2;
				dimIV.setImageResource(R.drawable.editimage_drawangle);
				mGameView.setdrawlinemode(1);
			}else if(v==top_tb_Area){
				selectindex=3;
				dimIV.setImageResource(R.drawable.editimage_drawarea);
				mGameView.setdrawlinemode(1);
			}else if(v==top_tb_Volume){
				selectindex=4;
				dimIV.setImageResource(R.drawable.editimage_drawvolume);
				mGameView.setdrawlinemode(1);
			}
			// The index is kept for the long-press handler, which uses it to highlight the current
			// tool.
			DrawToolsLayout.setTag(selectindex);
			DrawToolsLayout.setVisibility(View.GONE);
		}
    	   
       }
       
      
      class UpdataviewHandler extends Handler{
    	  @Override
    	public void handleMessage(Message msg) {
    		// Runs on the UI thread and ends the busy state that SaveImageData set up; the success
    		// value is not used here.
    		switch(msg.what){
    		case 1:
    			Save_progressBar.setVisibility(View.GONE);
    			saveIV.setEnabled(true);
    			break;
    		default :
    			break;
    		}
    	}
      }
      
      class addmakchListener implements OnTouchListener{

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Raw screen coordinates are used because the button being dragged changes its
					// own position; dispatchTouchEvent uses the same frame.
					lastX = (int) event.getRawX();
					lastY = (int) event.getRawY();
					break;
				case MotionEvent.ACTION_MOVE:
					
					// meter_btn0 never starts a drag, and once a drag has started,
					// dispatchTouchEvent moves the copy.
					if(v == meter_btn0 || buttonchick) break;

					// Movement of more than 10 px on either axis starts the drag; smaller jitter
					// leaves the button where it is.
					if(Math.abs(lastY - event.getRawY()) > 10 || Math.abs(lastX - event.getRawX()) > 10){
						buttonchick = true;
						lastButton = (Button) v;
						meter_btn0.setText(lastButton.getText());
						
						// The floating copy is centred on the finger: a 200 x 100 button pressed
						// at raw (600,900) gets margins (500,850). The source button goes
						// INVISIBLE, so the strip keeps its gap.
						int buttonwidth = v.getWidth()/2;
						int buttonheight = v.getHeight()/2;
						
						int v_left = (int) (event.getRawX() - buttonwidth);
						int v_top = (int) (event.getRawY() - buttonheight);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) meter_btn0.getLayoutParams();
						params.setMargins(v_left,v_top,0,0);
						v.setVisibility(View.INVISIBLE);
						meter_btn0.setVisibility(View.VISIBLE);
					}
					
					break;
				default:
					break;
			}
			// Returning true consumes every event, so the button receives the whole gesture.
			return true;
		}
      }
      
      /**
       * Reacts only to the iLDMupdataAction broadcast it was registered for.
       */
      private BroadcastReceiver ildm_150Receiver = new BroadcastReceiver(){
  		@Override
  		public void onReceive(Context context, Intent intent) {
  			String action = intent.getAction();

  			// While no reading has been counted, every visible button is removed; the loop walks
  			// from the last child down so that removals do not shift children it has not yet
  			// visited. Buttons that are hidden or invisible are kept.
  			if(ildm150lastDatacount == 0){
  				Log.e("===============>", "移除所有控件");
  				int viewcount = meterdata_button_ll.getChildCount();
              	for(int i = 0 ; i < viewcount ; i++){
              		View view = meterdata_button_ll.getChildAt(viewcount - 1 - i);
              		if(view.getVisibility() == View.VISIBLE){
              			meterdata_button_ll.removeView(view);
              		}
              	}
  			}
  			
  			//来的是ildm150的数据 
  			if(ConnectThread.iLDMupdataAction.equals(action) && iLDM_BluetoothData.size() > ildm150lastDatacount){
  				// Only new entries are added: with a count of 3 and a list size of 5, entries 3
  				// and 4 become buttons and the count becomes 5.
  				for(int i = ildm150lastDatacount ; i < iLDM_BluetoothData.size() ; i++){
            		String meterdata = iLDM_BluetoothData.get(i);
            		addMarkButton(meterdata);
            	}
  				
            	ildm150lastDatacount = iLDM_BluetoothData.size();
            	return;
  			} 
  		}
  	};
  	
  	@Override   
	public boolean dispatchTouchEvent(MotionEvent ev)  
	{   
			// Runs before child views receive the event, so the drag follows the finger over any
			// view.
			switch (ev.getAction()) {
				
					case MotionEvent.ACTION_MOVE:  
						if(buttonchick){
							// The copy moves by the change since the last step and is then clamped
							// to the screen: with screenWidth 1080 and width 200, a right edge of
							// 1150 becomes 1080 and left becomes 880; top and bottom are clamped
							// the same way.
							int dx = (int)ev.getRawX() - lastX;
							int dy = (int)ev.getRawY() - lastY;
							
							int left = meter_btn0.getLeft() + dx;  
							int top = meter_btn0.getTop() + dy;  
							int right = meter_btn0.getRight() + dx;  
							int bottom = meter_btn0.getBottom() + dy; 
							
							if (left < 0) {  
							    left = 0;  
							    right = left + meter_btn0.getWidth();  
							}  
							  
							if (right > screenWidth) {  
							    right = screenWidth;  
							    left = right - meter_btn0.getWidth();  
							  
							}  
							  
							if (top < 0) {  
							    top = 0;  
							    bottom = top + meter_btn0.getHeight();  
							}  
							  
							if (bottom > screenHeight) {  
							    bottom = screenHeight;  
							    top = bottom - meter_btn0.getHeight();  
							}
							// layout() places the button directly for this frame; lastX and lastY
							// are updated so the next step measures from here.
							meter_btn0.layout(left , top , right , bottom);
							lastX = (int)ev.getRawX();  
		                    lastY = (int)ev.getRawY();
						}
						break;  
					case MotionEvent.ACTION_DOWN:  
						break;  
					case MotionEvent.ACTION_UP:  
						// On release, the floating copy is hidden and the drop point is passed
						// with lastButton to setDrawObjView.
						if(buttonchick){
							meter_btn0.setVisibility(View.GONE);
							// Raw screen position made relative to the image view's place on the screen.
							int[] viewOnScreen = new int[2];
							mGameView.getLocationOnScreen(viewOnScreen);
							int pointleft = (int)(ev.getRawX() - viewOnScreen[0]);  
							int pointtop = (int)(ev.getRawY() - viewOnScreen[1]);
							
							mGameView.setDrawObjView(pointleft, pointtop,lastButton);
							
						}
						// Cleared on every ACTION_UP so the next press starts without a drag.
						buttonchick = false;
						break;  
			}
			// The event is still passed on, so normal touch handling for the views runs as well.
			return super.dispatchTouchEvent(ev);  
	} 
  	
  	@Override
  	public void onDestroy() {
  		// Matches the registration in onCreate.
  		unregisterReceiver(ildm_150Receiver);
  		Memodialog.dismiss();
  		AnnotateDalog.dismiss();
  		
  		// Unless a save succeeded, a source photo of type "Camrea" is deleted on exit; files of
  		// other types are kept.
  		if(!clicksave){
  			if(intentType.equals("Camrea")){
  				File file=new File(BmpSourcePath);
  				if(file.exists()){
  					file.delete();
  				}
			}
  		}
  		
  		super.onDestroy();
  	}
      
}
