package com.hyphenate.easeim.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * A chat user as the em_users table stores it, with whether the product strip of the chat with
 * them is folded.
 */
@Entity(tableName = "em_users", primaryKeys = {"username"}, indices = {@Index(value = {"username"}, unique = true)})
public class EmUserEntity extends EaseUser {
    private boolean isColnseTop;

    public EmUserEntity(@NonNull String username) {
        super(username);
    }

    public boolean isColnseTop() {
        return isColnseTop;
    }

    public void setColnseTop(boolean colnseTop) {
        isColnseTop = colnseTop;
    }

    /**
     * A table row with the fields of a user.
     */
    public static EmUserEntity parseParent(EaseUser user) {
        EmUserEntity entity = new EmUserEntity(user.getUsername());
        entity.setUid(user.getUid());
        entity.setNickname(user.getNickname());
        entity.setAlias(user.getAlias());
        entity.setIs_vip(user.getIs_vip());
        entity.setIs_verified(user.getIs_verified());
        entity.setIs_real(user.getIs_real());
        entity.setMer_id(user.getMer_id());
        entity.setInitialLetter(user.getInitialLetter());
        entity.setAvatar(user.getAvatar());
        entity.setLastModifyTimestamp(user.getLastModifyTimestamp());
        entity.setExt(user.getExt());
        entity.setContact(user.getContact());
        if (user instanceof EmUserEntity) {
            entity.setColnseTop(((EmUserEntity) user).isColnseTop());
        }
        return entity;
    }
}
