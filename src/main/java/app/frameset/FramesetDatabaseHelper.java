/*
 * Creates and seeds the SQLite database behind the frameset provider: the frames table holds one
 * row per frame id, and frameVersions holds one or more image asset paths per id, each with a
 * rotation value. onCreate builds both tables and inserts 22 frames with 26 versions, and an
 * upgrade drops both tables and reruns onCreate. The content therefore comes only from the seed
 * list in onCreate.
 */
package app.frameset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public final class FramesetDatabaseHelper extends SQLiteOpenHelper {
    public FramesetDatabaseHelper(Context context) {
        // Schema version 3; opening a database file stored at a lower version triggers onUpgrade,
        // which discards it and reseeds.
        super(context, "frameset.db", null, 3);
    }

    public final void createTables(SQLiteDatabase database) {
        // Both tables use an AUTOINCREMENT _id, and frameVersions links to frames only through the
        // frame_id text, with no foreign key, so the two tables stay in step only through the
        // insert helpers below.
        database.execSQL(String.format(Locale.US, "create table %s (%s INTEGER PRIMARY KEY AUTOINCREMENT,%s TEXT);", new Object[]{"frames", "_id", "frame_id"}));
        database.execSQL(String.format(Locale.US, "create table %s (%s INTEGER PRIMARY KEY AUTOINCREMENT,%s TEXT, %s TEXT, %s INTEGER);", new Object[]{"frameVersions", "_id", "frame_id", "file", "rotation"}));
    }

    /**
     * oldVersion and newVersion are ignored, so every upgrade is a full drop and reseed; the drops
     * must come before onCreate because its create table statements have no if-not-exists guard.
     */
    public final void dropAndRecreate(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("drop table if exists frames");
        database.execSQL("drop table if exists frameVersions");
        onCreate(database);
    }

    /**
     * Adds one frames row and its first frameVersions row. Ids with more than one version insert
     * the frames row directly and then call insertFrameVersion once per version, since calling
     * insertFrame twice would add a second frames row for the same id.
     */
    public static void insertFrame(SQLiteDatabase database, String frameId, String file, int rotation) {
        // Values are spliced into the SQL as quoted literals rather than bound arguments, so each
        // id and path must be free of single quotes.
        database.execSQL(String.format(Locale.US, "insert into %s (%s)values ('%s')", new Object[]{"frames", "frame_id", frameId}));
        insertFrameVersion(database, frameId, file, rotation);
    }

    public static void insertFrameVersion(SQLiteDatabase database, String frameId, String file, int rotation) {
        // rotation is formatted with %d under Locale.US, so the digits stay ASCII; -1 is written
        // as the literal -1.
        database.execSQL(String.format(Locale.US, "insert into %s (%s,%s,%s)values ('%s','%s',%d)", new Object[]{"frameVersions", "frame_id", "file", "rotation", frameId, file, Integer.valueOf(rotation)}));
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        createTables(database);
        // On a fresh database ruler becomes frames _id 1 and frameVersions _id 1, and later ids
        // follow insertion order.
        insertFrame(database, "ruler", "framesets/extension_1/ruler/extension_1_ruler_800x1280.png", -1);
        // The four ids with two versions (sailing_rope, teddy_bears, turkish, baubles) each store
        // an 800x1280 file with rotation -1 and a 1280x800 file with rotation 1.
        database.execSQL(String.format(Locale.US, "insert into %s (%s)values ('%s')", new Object[]{"frames", "frame_id", "sailing_rope"}));
        insertFrameVersion(database, "sailing_rope", "framesets/extension_1/sailing_rope/extension_1_sailing_rope_800x1280.jpg", -1);
        insertFrameVersion(database, "sailing_rope", "framesets/extension_1/sailing_rope/extension_1_sailing_rope_1280x800.jpg", 1);
        insertFrame(database, "color_snake", "framesets/extension_1/color_snake/extension_1_color_snake_800x1280.jpg", 1);
        insertFrame(database, "cheerful_check", "framesets/extension_1/cheerful_check/extension_1_cheerful_check_800x1280.jpg", 1);
        insertFrame(database, "sheet", "framesets/extension_1/sheet/extension_1_sheet_800x1280.jpg", -1);
        insertFrame(database, "grass", "framesets/extension_1/grass/extension_1_grass_800x1280.jpg", -1);
        insertFrame(database, "football", "framesets/extension_1/football/extension_1_football_800x1280.jpg", 1);
        insertFrame(database, "slider", "framesets/extension_1/slider/extension_1_slider_800x1280.jpg", -1);
        insertFrame(database, "plush", "framesets/extension_1/plush/extension_1_plush_800x1280.jpg", -1);
        insertFrame(database, "dices", "framesets/extension_1/dices/extension_1_dices_800x1280.jpg", 1);
        insertFrame(database, "strawberries", "framesets/extension_1/strawberries/extension_1_strawberries_800x1280.jpg", 1);
        insertFrame(database, "gears", "framesets/extension_1/gears/extension_1_gears_800x1280.png", 1);
        insertFrame(database, "circuit_board", "framesets/extension_1/circuit_board/extension_1_circuit_board_800x1280.jpg", -1);
        insertFrame(database, "orange_skin", "framesets/extension_1/orange_skin/extension_1_orange_skin_800x1280.jpg", -1);
        insertFrame(database, "snowflakes", "framesets/extension_1/snowflakes/extension_1_snowflakes_800x1280.jpg", -1);
        insertFrame(database, "steel", "framesets/extension_1/steel/extension_1_steel_800x1280.jpg", 1);
        database.execSQL(String.format(Locale.US, "insert into %s (%s)values ('%s')", new Object[]{"frames", "frame_id", "teddy_bears"}));
        insertFrameVersion(database, "teddy_bears", "framesets/extension_1/teddy_bears/extension_1_teddy_bears_800x1280.png", -1);
        insertFrameVersion(database, "teddy_bears", "framesets/extension_1/teddy_bears/extension_1_teddy_bears_1280x800.png", 1);
        // veneer and beads have only a 1280x800 file, with rotation 1 and -1 respectively.
        insertFrame(database, "veneer", "framesets/extension_1/veneer/extension_1_veneer_1280x800.jpg", 1);
        insertFrame(database, "baroque", "framesets/extension_1/baroque/extension_1_baroque_800x1280.jpg", -1);
        insertFrame(database, "beads", "framesets/extension_1/beads/extension_1_beads_1280x800.jpg", -1);
        database.execSQL(String.format(Locale.US, "insert into %s (%s)values ('%s')", new Object[]{"frames", "frame_id", "turkish"}));
        insertFrameVersion(database, "turkish", "framesets/extension_1/turkish/extension_1_turkish_800x1280.jpg", -1);
        insertFrameVersion(database, "turkish", "framesets/extension_1/turkish/extension_1_turkish_1280x800.jpg", 1);
        database.execSQL(String.format(Locale.US, "insert into %s (%s)values ('%s')", new Object[]{"frames", "frame_id", "baubles"}));
        insertFrameVersion(database, "baubles", "framesets/extension_1/baubles/extension_1_baubles_800x1280.jpg", -1);
        insertFrameVersion(database, "baubles", "framesets/extension_1/baubles/extension_1_baubles_1280x800.jpg", 1);
    }

    /**
     * Seeding happens only in onCreate, so a change to the seed list reaches an existing database
     * only when the version number in the constructor is raised.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        dropAndRecreate(database, oldVersion, newVersion);
    }
}
