package com.norvelio.nanning.model;

import java.io.Serializable;

/**
 * 首页卡片. Two cards are equal when title and texttitle are equal; the other fields are ignored.
 * is_select 0 means not selected.
 */
public class CardModel implements Serializable {

    public int is_select;
    public String value;
    public String title;
    public String texttitle;
    public String texttype;
    public String type;
    public String 名称;
    public String UserID;
    public String id;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardModel)) {
            return false;
        }
        CardModel other = (CardModel) o;
        return (title == null ? other.title == null : title.equals(other.title))
                && (texttitle == null ? other.texttitle == null : texttitle.equals(other.texttitle));
    }

    @Override
    public int hashCode() {
        return 31 * (title == null ? 0 : title.hashCode()) + (texttitle == null ? 0 : texttitle.hashCode());
    }
}
