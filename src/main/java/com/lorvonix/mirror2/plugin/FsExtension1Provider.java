/*
 * Content provider for the frameset. framesetInfo URIs are answered with one fixed in-memory row
 * describing the set, while frames and frameVersions URIs are queried from the SQLite database
 * that FramesetDatabaseHelper seeds. onCreate must run first, since query and queryTable use the
 * helper and matcher it builds. The insert, update, delete and getType entry points each forward
 * to a helper method.
 */
package com.lorvonix.mirror2.plugin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import app.frameset.FramesetUriMatcher;
import app.frameset.FramesetDatabaseHelper;

import com.lorvonix.mirror2.frames.extension1.R;

public class FsExtension1Provider extends ContentProvider {
    public FramesetDatabaseHelper dbHelper;
    public FramesetUriMatcher uriMatcher;

    public final int deleteRecords(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    public final String getTypeForUri(Uri uri) {
        return null;
    }

    public final Uri insertRecord(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * Resolves codes 1 to 4. Odd codes add an _id filter taken from the URI's last segment, even
     * codes return the whole table, and all four default to ascending _id when no sort order is
     * given.
     */
    public final Cursor queryTable(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        switch (this.uriMatcher.match(uri)) {
            case 1:
                queryBuilder.setTables("frames");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                // The matcher's # pattern admits only digits, so the last segment is numeric here;
                // for example, frames/3 yields the clause _id=3, which the builder combines with
                // any selection the caller passes.
                queryBuilder.appendWhere("_id=" + uri.getLastPathSegment());
                break;
            case 2:
                queryBuilder.setTables("frames");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                    break;
                }
                break;
            case 3:
                queryBuilder.setTables("frameVersions");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                queryBuilder.appendWhere("_id=" + uri.getLastPathSegment());
                break;
            case 4:
                queryBuilder.setTables("frameVersions");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                    break;
                }
                break;
            default:
                // query diverts codes 5 and 6 before calling this method, so this branch covers
                // NO_MATCH (-1).
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        // No grouping or having clause is used; projection, selection and its arguments pass
        // through unchanged.
        Cursor query = queryBuilder.query(readableDatabase, projection, selection, selectionArgs, null, null, sortOrder);
        // Registers the cursor for change notifications on the exact URI that was requested.
        query.setNotificationUri(getContext().getContentResolver(), uri);
        return query;
    }

    public final int updateRecords(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return deleteRecords(uri, selection, selectionArgs);
    }

    @Override
    public final String getType(Uri uri) {
        return getTypeForUri(uri);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return insertRecord(uri, contentValues);
    }

    @Override
    public final boolean onCreate() {
        // Constructing the helper does not open the database; the first getReadableDatabase call
        // in queryTable creates and seeds it.
        this.dbHelper = new FramesetDatabaseHelper(getContext());
        this.uriMatcher = new FramesetUriMatcher();
        // A freshly constructed object is never null, so this returns true whenever construction
        // does not throw.
        return this.dbHelper != null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = this.uriMatcher.match(uri);
        // framesetInfo and framesetInfo/# give the same row, because the id in the URI is not
        // read.
        if (match != 5 && match != 6) {
            return queryTable(uri, projection, selection, selectionArgs, sortOrder);
        }
        // Frameset info is a single fixed row
        String[] columns = new String[9];
        columns[0] = "_id";
        columns[1] = "format_version";
        columns[2] = "name_res_id";
        columns[3] = "sort_order";
        columns[4] = "market_web_code";
        columns[5] = "required_app_version";
        columns[6] = "cache_update_from_version";
        columns[7] = "width";
        columns[8] = "height";
        // Capacity for one row. Projection, selection and sort arguments are ignored for this
        // cursor.
        MatrixCursor matrixCursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[9];
        row[0] = Integer.valueOf(1);
        row[1] = Integer.valueOf(1);
        // Holds the resource id of the set's name rather than the text itself.
        row[2] = Integer.valueOf(R.string.frameset_extension1_name);
        row[3] = Integer.valueOf(100);
        row[4] = "gp";
        // 112 is also the minimum version code MainActivity accepts before it launches the main
        // app.
        row[5] = Integer.valueOf(112);
        row[6] = Integer.valueOf(0);
        // 800 by 1280 matches the dimensions of the portrait asset files seeded in the database.
        row[7] = Integer.valueOf(800);
        row[8] = Integer.valueOf(1280);
        matrixCursor.addRow(row);
        return matrixCursor;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return updateRecords(uri, contentValues, selection, selectionArgs);
    }
}
