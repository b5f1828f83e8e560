/*
 * Rewrites every column of one wallpaper_table row, matched by the bean's id in wallpaperId.
 * Placeholders 1 to 20 bind the same fields, in the same order and with the same null, boolean and
 * JSON handling, as the insert adapter. Placeholder 21 is the WHERE key. A change to the column
 * list must be mirrored in bind, in createQuery and in the insert adapter.
 */
package app.db.dao;

import app.common.JsonUtils2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class WallpaperUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Holds the DAO instance passed to the constructor.
     */
    public final WallpaperDaoImpl tagConverter;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        DBWallpaperBean entity = (DBWallpaperBean) o;
        // id is bound both as the new wallpaperId and as the match key, leaving the key unchanged:
        // for id 42, the row with wallpaperId 42 is set to 42.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getImageSetId());
        // bindString throws on null, so null text fields are bound as SQL NULL.
        if (entity.getCategoryCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCategoryCode());
        }

        if (entity.getPreUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPreUrl());
        }

        if (entity.getUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getUrl());
        }

        if (entity.getMovUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getMovUrl());
        }

        if (entity.getType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getType());
        }

        statement.bindLong(8, entity.getHigh());
        statement.bindLong(9, entity.getWidth());
        if (entity.getName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getName());
        }

        // Booleans are stored as 1 for true and 0 for false.
        statement.bindLong(11, entity.isVip() ? (long)1 : (long)0);
        statement.bindLong(12, entity.isShowAd() ? (long)1 : (long)0);
        if (entity.getSource() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getSource());
        }

        statement.bindLong(14, entity.isCollection() ? (long)1 : (long)0);
        statement.bindLong(15, entity.getCollect());
        statement.bindLong(16, entity.getCreatorId());
        if (entity.getCreatorAvatar() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getCreatorAvatar());
        }

        List<TagBean> tags = entity.getTags();
        // Tags are stored as the JSON text from JsonUtils2, or as NULL when it returns null.
        String tagsJson = JsonUtils2.toJson(tags);
        if (tagsJson == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, tagsJson);
        }

        statement.bindLong(19, entity.getTransparent());
        statement.bindLong(20, entity.getIsFollow());
        // The 21st placeholder is the wallpaperId compared in the WHERE clause.
        statement.bindLong(21, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails this one statement on a constraint violation and undoes its changes. A
        // bean with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `wallpaper_table` SET `wallpaperId` = ?,`imageSetId` = ?,`categoryCode` = ?,`preUrl` = ?,`url` = ?,`movUrl` = ?,`type` = ?,`high` = ?,`width` = ?,`name` = ?,`isVip` = ?,`isShowAd` = ?,`source` = ?,`isCollection` = ?,`collect` = ?,`creatorId` = ?,`creatorAvatar` = ?,`tags` = ?,`transparent` = ?,`isFollow` = ? WHERE `wallpaperId` = ?";
    }

    public WallpaperUpdateAdapter(WallpaperDaoImpl owner, MWDataBase database) {
        super(database);
        this.tagConverter = owner;
    }
}
