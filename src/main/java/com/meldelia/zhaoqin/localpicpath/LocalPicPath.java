package com.meldelia.zhaoqin.localpicpath;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File path of a picked picture.
 */
public class LocalPicPath {

	/**
	 * A file: Uri gives its path; a content: Uri is looked up in the media store.
	 */
	public static String getPath(Context context, Uri uri) {
		// A file: Uri needs no query, because its path is the file path.
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		// Any other Uri is treated as a media store item, and its DATA column is read from the
		// first row.
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		cursor.moveToFirst();
		String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		cursor.close();
		return path;
	}
}
