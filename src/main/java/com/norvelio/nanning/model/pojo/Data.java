/*
 * Maps a JSON object whose keys are the strings "1" through "24" onto twenty-four fields, v1 to
 * v24, through Gson's @SerializedName. Each key's payload becomes its own inner class, Value or
 * Value2 to Value24. Each of these holds the two Strings energy_diff and energy_total with plain
 * setters and getters. Because the names match the JSON names, Gson fills them without
 * annotations. A missing key leaves its field null, and Gson ignores keys outside this set.
 * Callers reach a key's payload with getVn and then read the two strings, parsing them themselves
 * if they need numbers.
 */
package com.norvelio.nanning.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable reaches every inner class as well. Each one also implements Serializable, so a
 * filled Data can be written out in full.
 */
public class Data implements Serializable {

    /**
     * Key "2" is declared before key "1". Gson matches by name, so declaration order does not
     * change which JSON value lands where.
     */
    @SerializedName("2")
    private Value2 v2;
    /**
     * Key "1" uses the class named Value, not Value1. Code that handles the payloads by type must
     * treat this one apart from the numbered classes.
     */
    @SerializedName("1")
    private Value v1;
    @SerializedName("3")
    private Value3 v3;
    @SerializedName("4")
    private Value4 v4;
    @SerializedName("5")
    private Value5 v5;
    @SerializedName("6")
    private Value6 v6;
    @SerializedName("7")
    private Value7 v7;
    @SerializedName("8")
    private Value8 v8;
    @SerializedName("9")
    private Value9 v9;
    /**
     * The keys are compared as text, so "10" is a separate key from "1" and fills only v10.
     */
    @SerializedName("10")
    private Value10 v10;
    @SerializedName("11")
    private Value11 v11;
    @SerializedName("12")
    private Value12 v12;
    @SerializedName("13")
    private Value13 v13;
    @SerializedName("14")
    private Value14 v14;
    @SerializedName("15")
    private Value15 v15;
    @SerializedName("16")
    private Value16 v16;
    @SerializedName("17")
    private Value17 v17;
    @SerializedName("18")
    private Value18 v18;
    @SerializedName("19")
    private Value19 v19;
    @SerializedName("20")
    private Value20 v20;
    @SerializedName("21")
    private Value21 v21;
    @SerializedName("22")
    private Value22 v22;
    @SerializedName("23")
    private Value23 v23;
    /**
     * "24" is the highest key mapped. A key such as "25" in the input is dropped rather than
     * stored anywhere.
     */
    @SerializedName("24")
    private Value24 v24;

    /**
     * Returns null when the input had no key "2". Callers must check before reading energy_diff or
     * energy_total.
     */
    public Value2 getV2() {
        return v2;
    }

    /**
     * Stores the reference as passed. Later changes to that Value2 object are visible through
     * getV2.
     */
    public void setV2(Value2 v2) {
        this.v2 = v2;
    }

    /**
     * Returns a Value, the only payload type without a number in its name.
     */
    public Value getV1() {
        return v1;
    }

    public void setV1(Value v1) {
        this.v1 = v1;
    }

    public Value3 getV3() {
        return v3;
    }

    public void setV3(Value3 v3) {
        this.v3 = v3;
    }

    public Value4 getV4() {
        return v4;
    }

    public void setV4(Value4 v4) {
        this.v4 = v4;
    }

    public Value5 getV5() {
        return v5;
    }

    public void setV5(Value5 v5) {
        this.v5 = v5;
    }

    public Value6 getV6() {
        return v6;
    }

    public void setV6(Value6 v6) {
        this.v6 = v6;
    }

    public Value7 getV7() {
        return v7;
    }

    public void setV7(Value7 v7) {
        this.v7 = v7;
    }

    public Value8 getV8() {
        return v8;
    }

    public void setV8(Value8 v8) {
        this.v8 = v8;
    }

    public Value9 getV9() {
        return v9;
    }

    public void setV9(Value9 v9) {
        this.v9 = v9;
    }

    /**
     * From here on the getter names carry two digits. getV10 is distinct from getV1, just as key
     * "10" is distinct from key "1".
     */
    public Value10 getV10() {
        return v10;
    }

    public void setV10(Value10 v10) {
        this.v10 = v10;
    }

    public Value11 getV11() {
        return v11;
    }

    public void setV11(Value11 v11) {
        this.v11 = v11;
    }

    public Value12 getV12() {
        return v12;
    }

    public void setV12(Value12 v12) {
        this.v12 = v12;
    }

    public Value13 getV13() {
        return v13;
    }

    public void setV13(Value13 v13) {
        this.v13 = v13;
    }

    public Value14 getV14() {
        return v14;
    }

    public void setV14(Value14 v14) {
        this.v14 = v14;
    }

    public Value15 getV15() {
        return v15;
    }

    public void setV15(Value15 v15) {
        this.v15 = v15;
    }

    public Value16 getV16() {
        return v16;
    }

    public void setV16(Value16 v16) {
        this.v16 = v16;
    }

    public Value17 getV17() {
        return v17;
    }

    public void setV17(Value17 v17) {
        this.v17 = v17;
    }

    public Value18 getV18() {
        return v18;
    }

    public void setV18(Value18 v18) {
        this.v18 = v18;
    }

    public Value19 getV19() {
        return v19;
    }

    public void setV19(Value19 v19) {
        this.v19 = v19;
    }

    public Value20 getV20() {
        return v20;
    }

    public void setV20(Value20 v20) {
        this.v20 = v20;
    }

    public Value21 getV21() {
        return v21;
    }

    public void setV21(Value21 v21) {
        this.v21 = v21;
    }

    public Value22 getV22() {
        return v22;
    }

    public void setV22(Value22 v22) {
        this.v22 = v22;
    }

    public Value23 getV23() {
        return v23;
    }

    public void setV23(Value23 v23) {
        this.v23 = v23;
    }

    public Value24 getV24() {
        return v24;
    }

    public void setV24(Value24 v24) {
        this.v24 = v24;
    }

    /**
     * Payload of key "2", held in v2. It is a non-static inner class, so code that builds one
     * itself needs an enclosing Data, as in data.new Value2().
     */
    public class Value2 implements Serializable {
        private String energy_diff;

        /**
         * This setter comes before the field it assigns. Java lets a method use a field declared
         * later in the class, so the order has no effect.
         */
        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        /**
         * Declared after the methods that use it. Gson still picks it up, because it reads every
         * field of the class whatever its position.
         */
        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "3", stored in v3. It has the same two String fields as Value2 but is a
     * distinct type, so a Value3 cannot be passed to setV2.
     */
    public class Value3 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "4". Neither value is converted, so an empty or non-numeric string in the
     * input arrives here unchanged.
     */
    public class Value4 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "5" in v5. Serializing one also writes the enclosing Data, because every
     * inner instance keeps a hidden reference to it.
     */
    public class Value5 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "6". equals is not overridden, so two Value6 objects with equal strings still
     * compare unequal.
     */
    public class Value6 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "7", reached with getV7().getEnergy_total() once getV7() is known to be
     * non-null.
     */
    public class Value7 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "8". With no explicit serialVersionUID, Java derives one from the class's
     * members, so changing them makes earlier serialized forms unreadable.
     */
    public class Value8 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "9", held in v9. Apart from its name it matches the other payload classes
     * member for member.
     */
    public class Value9 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "10". The only common supertypes of the payload classes are Object and
     * Serializable, so shared handling must be written once per class.
     */
    public class Value10 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "11" in v11. energy_diff is stored independently of energy_total, so nothing
     * ties one to the other.
     */
    public class Value11 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "12". Both strings are null unless the JSON carried fields named exactly
     * energy_diff and energy_total.
     */
    public class Value12 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "13", stored in v13 and replaced as a whole by setV13.
     */
    public class Value13 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "14". Its setters overwrite without any check, so passing null clears a
     * value.
     */
    public class Value14 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "15" in v15, read through getEnergy_diff and getEnergy_total.
     */
    public class Value15 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "16". Like the other inner classes, it has no constructor of its own beyond
     * the implicit one tied to an outer Data.
     */
    public class Value16 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "17", held in v17.
     */
    public class Value17 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "18". The JSON field names come straight from the Java field names, so
     * renaming energy_diff or energy_total would stop them being filled.
     */
    public class Value18 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "19", reached through getV19.
     */
    public class Value19 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "20", held in v20.
     */
    public class Value20 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "21", stored in v21 and set through setV21.
     */
    public class Value21 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "22", in v22.
     */
    public class Value22 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "23", in v23.
     */
    public class Value23 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "24", the highest key mapped, held in v24.
     */
    public class Value24 implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

    /**
     * Payload of key "1", held in v1. It is declared last but is otherwise identical to the
     * numbered classes.
     */
    public class Value implements Serializable {
        private String energy_diff;

        public void setEnergy_total(String energy_total) {
            this.energy_total = energy_total;
        }

        public String getEnergy_total() {
            return energy_total;
        }

        private String energy_total;

        public void setEnergy_diff(String energy_diff) {
            this.energy_diff = energy_diff;
        }

        public String getEnergy_diff() {
            return energy_diff;
        }
    }

}
