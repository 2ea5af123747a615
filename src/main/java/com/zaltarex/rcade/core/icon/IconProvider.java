package com.zaltarex.rcade.core.icon;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.zaltarex.rcade.fragment.adapters.IconEntry;

import java.util.Locale;

/**
 * Search suggestions of icons by name. Picking one sends its drawable id as the intent data.
 */
public final class IconProvider extends ContentProvider {

    /**
     * Order must match the values addRow puts in each row: id, name, icon, intent data.
     */
    private static final String[] COLUMNS = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA};

    /**
     * The system creates a declared provider through this no-argument constructor.
     */
    public IconProvider() {
    }

    /**
     * Fills the icon lists it searches, for callers that ask before the app has.
     */
    public IconProvider(Context context) {
        IconCategory.load(context);
    }

    /**
     * A cursor on the row of the icon with this drawable id, or null when no section holds it.
     */
    public static Cursor getIconCursor(int id) {
        for (IconEntry entry : IconCategory.all()) {
            // The first match in tab order wins; an id in two sections gives one row.
            if (entry.iconResId == id) {
                final MatrixCursor cursor = new MatrixCursor(COLUMNS);
                addRow(cursor, entry);
                // Moved onto its only row so callers can read columns at once.
                cursor.moveToFirst();
                return cursor;
            }
        }
        return null;
    }

    private static void addRow(MatrixCursor cursor, IconEntry entry) {
        final String id = String.valueOf(entry.iconResId);
        // The icon column takes the drawable id as a string, which search reads as a resource of
        // this package; the intent data is the same id, parsed back in MainActivity.
        cursor.addRow(new Object[]{entry.iconResId, entry.name, id, id});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The searchable's selection puts the typed text in selectionArgs[0]; every icon whose name
     * holds it, ignoring case, is a row.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Root locale keeps lowercasing the same on every device, e.g. no dotless i under a
        // Turkish locale. An empty query is contained in every name, so it lists every icon.
        final String query = selectionArgs[0].toLowerCase(Locale.ROOT);
        final MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (IconEntry entry : IconCategory.all()) {
            if (entry.name.toLowerCase(Locale.ROOT).contains(query)) {
                addRow(cursor, entry);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The same suggestion type for every uri.
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Icon suggestions are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Icon suggestions are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Icon suggestions are read-only");
    }
}
