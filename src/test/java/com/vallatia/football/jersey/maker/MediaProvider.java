/*
 * Records MediaStore inserts in a static in-memory list and keeps each image in a cache file named
 * after its row id, so tests can count rows and read saved images back. query, getType, delete and
 * update do nothing.
 */
package com.vallatia.football.jersey.maker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The device's media store, which Robolectric lacks: rows in memory, each image in a file. */
public class MediaProvider extends ContentProvider {
    /**
     * Static so tests can read it without the provider instance; onCreate empties it each time the
     * provider is set up.
     */
    static final List<ContentValues> rows = new ArrayList<>();

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // Ids follow the list size, starting at 1, so the first insert yields .../1.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
        // MODE_CREATE lets the first write create the file; a later read with the same id opens
        // what was written.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public boolean onCreate() {
        rows.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
