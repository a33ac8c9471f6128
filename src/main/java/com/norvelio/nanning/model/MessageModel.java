/*
 * Extends BaseModel with one public int field, type, which defaults to 0.
 */
package com.norvelio.nanning.model;

public class MessageModel extends BaseModel {
    public int type;

}
