/*
 * Robolectric tests that read the frameset extension's content provider through the application's
 * ContentResolver. They cover one fixed frameset info row, 22 frames, and frame versions whose
 * files are assets. Every test goes through query and column. These append a path to BASE, where a
 * trailing number narrows the result to one row, and pass the caller's selection, arguments and
 * sort order through unchanged. The tests also check that unknown paths and writes are refused,
 * that an older database is dropped and seeded again, and that every listed image decodes at the
 * size its name states.
 */
package com.lorvonix.mirror2.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FsExtension1ProviderTest {
    private static final String BASE = "content://com.lorvonix.mirror2.frames.extension1.provider/";
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    /**
     * A null projection asks for every column, and the path is appended to BASE as given, so
     * "frames/2" becomes the frames URI with segment 2.
     */
    private Cursor query(String path, String selection, String sortOrder, String... args) {
        return resolver.query(Uri.parse(BASE + path), null, selection, args, sortOrder);
    }

    /**
     * Collects one named column from every row in cursor order. getColumnIndexOrThrow fails the
     * test if the column is missing, and try-with-resources closes the cursor even when a read
     * throws.
     */
    private List<String> column(String path, String name, String selection, String sortOrder, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = query(path, selection, sortOrder, args)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
            }
        }
        return values;
    }

    @Test
    public void framesetInfoIsOneFixedRow() {
        // The plain path and the one with 9 appended must give the same single row, so that number
        // does not filter this table.
        for (String path : new String[]{"framesetInfo", "framesetInfo/9"}) {
            try (Cursor cursor = query(path, null, null)) {
                assertArrayEquals(new String[]{"_id", "format_version", "name_res_id", "sort_order", "market_web_code",
                        "required_app_version", "cache_update_from_version", "width", "height"}, cursor.getColumnNames());
                assertEquals(1, cursor.getCount());
                cursor.moveToFirst();
                // Column 2 holds a string resource id, so it is checked by resolving it through
                // the context rather than by comparing the number.
                assertEquals("Frameset 1", context.getString(cursor.getInt(2)));
                // The other columns are read as strings, so integers come back as decimal text:
                // width 800 in column 7 and height 1280 in column 8.
                assertEquals(Arrays.asList("1", "1", "100", "gp", "112", "0", "800", "1280"), Arrays.asList(cursor.getString(0),
                        cursor.getString(1), cursor.getString(3), cursor.getString(4), cursor.getString(5),
                        cursor.getString(6), cursor.getString(7), cursor.getString(8)));
            }
        }
    }

    @Test
    public void framesComeInIdOrderOrByIdWithTheCallersSelectionAndSort() {
        List<String> frames = column("frames", "frame_id", null, null);
        // With no selection and no sort, all 22 rows come back in id order, with ruler first and
        // baubles last.
        assertEquals(22, frames.size());
        assertEquals("ruler", frames.get(0));
        assertEquals("baubles", frames.get(21));
        // A trailing 2 narrows the result to the single row sailing_rope.
        assertEquals(Arrays.asList("sailing_rope"), column("frames/2", "frame_id", null, null));
        // The caller's LIKE argument and DESC sort both apply: the six frames starting with s come
        // back in reverse name order.
        assertEquals(Arrays.asList("strawberries", "steel", "snowflakes", "slider", "sheet", "sailing_rope"),
                column("frames", "frame_id", "frame_id like ?", "frame_id DESC", "s%"));
        // The caller's selection is combined with the row from the path, so asking for ruler
        // within row 2 gives no rows instead of dropping either condition.
        assertEquals(Arrays.asList(), column("frames/2", "frame_id", "frame_id = ?", null, "ruler"));
    }

    @Test
    public void frameVersionsListEveryFileOfAFrame() {
        String dir = "framesets/extension_1/sailing_rope/extension_1_sailing_rope_";
        assertEquals(Arrays.asList(dir + "800x1280.jpg", dir + "1280x800.jpg"),
                column("frameVersions", "file", "frame_id = ?", null, "sailing_rope"));
        // Rotation comes back as text in the same row order as the file column: the 800x1280 file
        // has -1 and the 1280x800 file has 1.
        assertEquals(Arrays.asList("-1", "1"), column("frameVersions", "rotation", "frame_id = ?", null, "sailing_rope"));
        assertEquals(Arrays.asList(dir + "1280x800.jpg"), column("frameVersions/3", "file", null, null));
    }

    @Test
    public void unknownPathsAreRefusedAndWritesChangeNothing() {
        // A path the provider does not match makes query throw IllegalArgumentException rather
        // than return null.
        assertThrows(IllegalArgumentException.class, () -> query("framesets", null, null));
        Uri frames = Uri.parse(BASE + "frames");
        ContentValues values = new ContentValues();
        values.put("frame_id", "extra");
        // Insert, update and delete are all accepted and return null or 0; the count of 22 at the
        // end shows that the extra row was never stored.
        assertNull(resolver.insert(frames, values));
        assertEquals(0, resolver.update(frames, values, null, null));
        assertEquals(0, resolver.delete(frames, null, null));
        // getType gives null even for a path the provider serves.
        assertNull(resolver.getType(frames));
        assertEquals(22, column("frames", "frame_id", null, null).size());
    }

    @Test
    public void anOlderDatabaseIsDroppedAndReseeded() {
        // Writes a database under the name frameset.db before this test's first query reaches the
        // provider.
        File file = context.getDatabasePath("frameset.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("create table frames (_id INTEGER PRIMARY KEY AUTOINCREMENT, frame_id TEXT)");
        old.execSQL("create table frameVersions (_id INTEGER PRIMARY KEY AUTOINCREMENT, frame_id TEXT, file TEXT, rotation INTEGER)");
        old.execSQL("insert into frames (frame_id) values (?)", new Object[]{"stray"});
        // The database is left at version 2 with a stray row, so the next query must see both
        // tables dropped and seeded again.
        old.setVersion(2);
        old.close();
        // The stray row is gone and the 22 seeded frames are back, with ruler first.
        List<String> frames = column("frames", "frame_id", null, null);
        assertEquals(22, frames.size());
        assertEquals("ruler", frames.get(0));
    }

    @Test
    public void everyListedFileOpensFromTheAssetsAtItsNamedSize() throws Exception {
        List<String> files = column("frameVersions", "file", null, null);
        // There are 26 files for 22 frames because some frames, such as sailing_rope, list more
        // than one version.
        assertEquals(26, files.size());
        // Takes the width and height from a name such as extension_1_sailing_rope_800x1280.jpg,
        // which gives 800 and 1280.
        Pattern size = Pattern.compile("_(\\d+)x(\\d+)\\.(jpg|png)$");
        for (String file : files) {
            Matcher matcher = size.matcher(file);
            assertTrue(file, matcher.find());
            // Each path is relative to the assets root, so a missing asset makes open throw and
            // fails the test.
            try (InputStream in = context.getAssets().open(file)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // An image that cannot be decoded gives a null bitmap, and the test then fails
                // with NullPointerException.
                assertEquals(file, Integer.parseInt(matcher.group(1)), bitmap.getWidth());
                assertEquals(file, Integer.parseInt(matcher.group(2)), bitmap.getHeight());
            }
        }
    }
}
