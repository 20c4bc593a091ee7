package com.ky.app.entity;

/**
 * One row of the key-value store that DBHelper keeps in each user's database. key is the primary
 * key, so writing an existing key replaces its value.
 */
public class DBKV {
    public String key;
    public String value;

    public DBKV(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
