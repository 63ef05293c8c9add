/*
 * Shows a translucent share panel for an edited picture whose bitmaps another screen places in the
 * static big_Img and small_Img fields before starting it. The album button writes big_Img as a
 * timestamped JPEG under DCIM/Camera. The email and system-share buttons first write small_Img to
 * a fixed image.jpg under Meterbox/iLDM/Images, then hand its file URI to an ACTION_SEND chooser.
 * Every registered button closes the panel and recycles both static bitmaps, so they must be set
 * again before the next launch.
 */
package com.norribex.meterbox.ildm.open;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.client.Meterbox.iLDM.EditImage.StaticClass;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class SharePicPopupWindowForEdit extends Base_Activity implements
		View.OnClickListener {

	private Button cancelButton, albumsButton, emailButton, facebookButton,
			tweetButton, sinaButton, tencentButton, exprotButton;
	private LinearLayout shareLayout;

	// 分享图片的文件路径
	public static String SHARE_BIG_IMG = "";
	public static String SHARE_SMALL_IMG = "";
	/**
	 * Full-size picture for the album save; it is set by the caller and recycled when the panel
	 * closes.
	 */
	public static Bitmap big_Img;
	/**
	 * Smaller picture written out for email and system sharing; it is recycled together with
	 * big_Img.
	 */
	public static Bitmap small_Img;
	public static Collection<Object> datalist;
	private byte[] bigImg;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_alert_dialog);
		getIntent();
		facebookButton = (Button) findViewById(R.id.open_facebook_btn_photo);
		// 推特按钮
		tweetButton = (Button) findViewById(R.id.open_tweet_btn_photo);
		// 新浪微薄
		sinaButton = (Button) findViewById(R.id.open_sina_btn_photo);
		// 腾讯微薄
		tencentButton = (Button) findViewById(R.id.open_tencent_btn_photo);
		// 电子邮件
		emailButton = (Button) findViewById(R.id.open_email_btn_photo);

		albumsButton = (Button) findViewById(R.id.open_albums_btn_photo);
		cancelButton = (Button) findViewById(R.id.open_cancel_share_btn_photo);
		shareLayout = (LinearLayout) findViewById(R.id.pop_share_layout);
		// setAlpha takes 0–255, so 180 leaves the panel background about 70% opaque.
		shareLayout.getBackground().setAlpha(180);

		cancelButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		tweetButton.setOnClickListener(this);
		sinaButton.setOnClickListener(this);
		tencentButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
		albumsButton.setOnClickListener(this);

		// Only email, album, cancel and the tencent button stay visible; the tencent button is
		// relabelled and opens the system share chooser.
		facebookButton.setVisibility(Button.GONE);
		tweetButton.setVisibility(Button.GONE);
		sinaButton.setVisibility(Button.GONE);
		tencentButton.setText(R.string.share_text_share_des);
	}

	public void onClick(View v) {

		// The album path recycles the bitmaps itself inside saveToPhotoBox, so isSave keeps the
		// shared cleanup below from running a second time.
		boolean isSave = false;
		switch (v.getId()) {
		case R.id.open_albums_btn_photo:
			isSave = true;
			saveToPhotoBox(v);
			break;
		case R.id.open_tencent_btn_photo:
			shareFormSystem(v);
			break;
		case R.id.open_email_btn_photo:
			sendPhotoToEmail(v);
			break;
		}

		// Cancel and any hidden button also end up here, closing the panel without saving.
		if (!isSave) {
			finish();
			// Recycling frees the pixel memory at once; the isRecycled check avoids recycling the
			// same bitmap twice.
			if (SharePicPopupWindowForEdit.big_Img != null
					&& !SharePicPopupWindowForEdit.big_Img.isRecycled()) {
				SharePicPopupWindowForEdit.big_Img.recycle();
				System.gc();
			}
			if (SharePicPopupWindowForEdit.small_Img != null
					&& !SharePicPopupWindowForEdit.small_Img.isRecycled()) {
				SharePicPopupWindowForEdit.small_Img.recycle();
				System.gc();
			}
		}
	}

	private void shareFormSystem(View v) {
		// Stops without opening a chooser when the image could not be written.
		File file = saveShareImages(v);
		if (file == null) {
			return;
		}
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The receiving app reads the file straight from this path, so the file has to stay in
		// place until it has opened it.
		Uri screenshotUri = Uri.parse("file://" + file.getPath());
		sharingIntent.setType("image/png");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		startActivity(Intent.createChooser(sharingIntent,
				"Meterbox iLDM "
						+ getResources().getString(R.string.share_info_select_your_share)));
	}

	private void saveToPhotoBox(View v) {
		// Saves the full-size picture; the success or failure toast depends on savePhotoProcess.
		if (savePhotoProcess(v, SharePicPopupWindowForEdit.big_Img, "abcd")) {
			Toast.makeText(getBaseContext(), R.string.share_info_save_sucessed,
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getBaseContext(), R.string.share_info_save_failed,
					Toast.LENGTH_SHORT).show();
		}

		finish();
		// ToImageSDcard has normally already recycled big_Img after writing it, so the guard skips
		// it, and small_Img is freed here.
		if (SharePicPopupWindowForEdit.big_Img != null
				&& !SharePicPopupWindowForEdit.big_Img.isRecycled()) {
			SharePicPopupWindowForEdit.big_Img.recycle();
			System.gc();
		}
		if (SharePicPopupWindowForEdit.small_Img != null
				&& !SharePicPopupWindowForEdit.small_Img.isRecycled()) {
			SharePicPopupWindowForEdit.small_Img.recycle();
			System.gc();
		}

	}

	/**
	 * True only when ToImageSDcard returned the path of the saved picture.
	 */
	private boolean savePhotoProcess(View v, Bitmap bitmap, String remark) {
		boolean flag = false;
		try {
			if (bitmap != null) {
				String path = ToImageSDcard(bitmap, Bitmap.CompressFormat.JPEG);
				// ToImageSDcard reports a failure as "" and a missing card as "NoSDCard"; any
				// other string is the saved path. Exceptions leave flag false.
				flag = !path.equals("") && !path.equals("NoSDCard");
			}
		} catch (Exception e) {
		}
		return flag;
	}

	/**
	 * 返回保存图像路径
	 */
	public String ToImageSDcard(Bitmap bmp, Bitmap.CompressFormat format) {
		String flag = "";
		File file = null;
		FileOutputStream out = null;
		try {
			if (StaticClass.insSdcard()) {
				// Files go to the shared DCIM/Camera folder, which is created on first use.
				String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera" + File.separator;
				File temp = new File(path);
				if (!temp.exists()) {
					temp.mkdirs();
				}
				Date data = new Date(System.currentTimeMillis());

				// Names are month, day, year, hour, minute and second, so two saves within the
				// same second get the same name and the later one overwrites the earlier.
				SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyyHHmmss");
				String Daytime = sdf.format(data);
				// 定义文件保存的路径和文件名
				path = path + Daytime;
				// Only JPEG gets .jpg; every other format gets .png.
				if (format == Bitmap.CompressFormat.JPEG) {
					path = path + ".jpg";
				} else {
					path = path + ".png";
				}
				file = new File(path);
				out = new FileOutputStream(file);
				// Quality 100 is the highest setting; PNG ignores the quality value.
				bmp.compress(format, 100, out);
				out.close();

				// 释放图片
				if (bmp != null && !bmp.isRecycled()) {
					// The caller's bitmap is freed here after a successful write, so it cannot be
					// drawn or compressed again.
					bmp.recycle();
					System.gc();
				}
				flag = path;

			} else {
				flag = "NoSDCard";
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while creating or writing the file returns "", so the caller reports a
			// failed save.
			flag = "";
			Log.e("==============>", "保存图像出错" + e.getMessage());
		}
		return flag;
	}

	/** 发送图片到邮件 */
	private void sendPhotoToEmail(View v) {
		File f = saveShareImages(v);
		if (f == null) {
			return;
		}
		try {
			final Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent
					.putExtra(Intent.EXTRA_SUBJECT,
							getString(R.string.app_name) + " BluePrint");
			emailIntent.putExtra(android.content.Intent.EXTRA_STREAM,
					Uri.parse("file://" + f.getPath()));
			emailIntent.setType("image/png");
			startActivity(Intent.createChooser(emailIntent, "Choose Email Client"));
		} catch (Exception e) {
			Toast.makeText(v.getContext(),
					"system email error!", Toast.LENGTH_SHORT)
					.show();
		}
		// deleteOnExit removes the file only when the VM exits, which gives the mail app time to
		// read it.
		if (f.exists()) {
			f.deleteOnExit();
		}
	}

	/** 保存分享图片 */
	private File saveShareImages(View v) {
		// save share pic
		String tempImgSaveDir = Environment.getExternalStorageDirectory()
				+ File.separator + "Meterbox" + File.separator + "iLDM"
				+ File.separator + "Images";
		File f = new File(tempImgSaveDir);
		try {
			if (!f.exists()) {
				f.mkdirs();
			}
			// The fixed name means each share overwrites the previous shared image.
			f = new File(tempImgSaveDir, "image.jpg");
			// When storage is not mounted or the write fails, null is returned and nothing is sent.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// try-with-resources closes the stream even when compress or flush throws.
				try (BufferedOutputStream bos = new BufferedOutputStream(
						new FileOutputStream(f))) {
					SharePicPopupWindowForEdit.small_Img.compress(Bitmap.CompressFormat.JPEG, 100, bos);
					bos.flush();
				}
			} else {
				return null;
			}
		} catch (IOException e) {
			// IOException covers a failure to create or write the file.
			Toast.makeText(v.getContext(), "image save error!",
					Toast.LENGTH_SHORT).show();
			return null;
		}

		return f;
	}
}
