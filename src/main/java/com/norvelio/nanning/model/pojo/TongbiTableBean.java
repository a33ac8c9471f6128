/*
 * Holds twelve parallel entries read from a JSON object whose keys are the strings "1" to "12",
 * each mapped by Gson's @SerializedName onto one field with its own nested type. Gson binds by
 * field, so the keys must match the annotations, while the getV and setV names play no part in
 * parsing. Every nested type carries the same five values: four strings and one Double, with the
 * JSON key "this" routed into thisValue. A key missing from the JSON leaves its field null, so a
 * caller reading getV3().getYoy() must check getV3() first. Each nested type is an inner class, so
 * Java serialization of one also writes its enclosing TongbiTableBean.
 */
package com.norvelio.nanning.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TongbiTableBean implements Serializable {

    /**
     * Key "1" is the only one bound to the type named Value; keys "2" to "12" each bind to the
     * matching ValueN, e.g. {"4":{"this":"7"}} fills metric4 so getV4().getThisValue() returns
     * "7".
     */
    @SerializedName("1")
    private Value metric1;
    @SerializedName("2")
    private Value2 metric2;
    @SerializedName("3")
    private Value3 metric3;
    @SerializedName("4")
    private Value4 metric4;
    @SerializedName("5")
    private Value5 metric5;
    @SerializedName("6")
    private Value6 metric6;
    @SerializedName("7")
    private Value7 metric7;
    @SerializedName("8")
    private Value8 metric8;
    @SerializedName("9")
    private Value9 metric9;
    @SerializedName("10")
    private Value10 metric10;
    @SerializedName("11")
    private Value11 metric11;
    @SerializedName("12")
    private Value12 metric12;

    /**
     * Returns whatever Gson or setV1 last stored, or null when key "1" was absent; the suffix V1
     * pairs with field metric1 and JSON key "1".
     */
    public Value getV1() {
        return metric1;
    }

    /**
     * Stores the given reference as is, with no copy, so later changes made through that object
     * show up here; passing null clears entry 1.
     */
    public void setV1(Value metric1) {
        this.metric1 = metric1;
    }

    public Value2 getV2() {
        return metric2;
    }

    public void setV2(Value2 metric2) {
        this.metric2 = metric2;
    }

    public Value3 getV3() {
        return metric3;
    }

    public void setV3(Value3 metric3) {
        this.metric3 = metric3;
    }

    public Value4 getV4() {
        return metric4;
    }

    public void setV4(Value4 metric4) {
        this.metric4 = metric4;
    }

    /**
     * From here to setV12 the pairs keep the same shape, and the number in each accessor name
     * equals the JSON key of the field it reads.
     */
    public Value5 getV5() {
        return metric5;
    }

    public void setV5(Value5 metric5) {
        this.metric5 = metric5;
    }

    public Value6 getV6() {
        return metric6;
    }

    public void setV6(Value6 metric6) {
        this.metric6 = metric6;
    }

    public Value7 getV7() {
        return metric7;
    }

    public void setV7(Value7 metric7) {
        this.metric7 = metric7;
    }

    public Value8 getV8() {
        return metric8;
    }

    public void setV8(Value8 metric8) {
        this.metric8 = metric8;
    }

    public Value9 getV9() {
        return metric9;
    }

    public void setV9(Value9 metric9) {
        this.metric9 = metric9;
    }

    public Value10 getV10() {
        return metric10;
    }

    public void setV10(Value10 metric10) {
        this.metric10 = metric10;
    }

    public Value11 getV11() {
        return metric11;
    }

    public void setV11(Value11 metric11) {
        this.metric11 = metric11;
    }

    public Value12 getV12() {
        return metric12;
    }

    /**
     * Last of the twelve pairs; this class has no accessor that walks all entries, so code needing
     * every entry calls getV1 through getV12 one by one.
     */
    public void setV12(Value12 metric12) {
        this.metric12 = metric12;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing TongbiTableBean; Value2 to
     * Value12 copy its five fields and accessors exactly but share no supertype, so one cannot
     * stand in for another.
     */
    public class Value implements Serializable {

        /**
         * "this" is a reserved word in Java and cannot be a field name, so the annotation maps
         * that JSON key onto thisValue; without it Gson would look for a key named "thisValue" and
         * leave the field null.
         */
        @SerializedName("this")
        private String thisValue;
        /**
         * Kept as a String, so whatever text the JSON holds, such as "12.5%", comes back unparsed;
         * callers do any numeric conversion.
         */
        private String yoy;
        private String last;
        /**
         * Unannotated fields use their Java names as JSON keys under Gson's default naming, so
         * this one is read from "totalYoy" with that exact casing.
         */
        private String totalYoy;
        /**
         * The only boxed number here: it stays null when the key is missing, and assigning
         * getTotal() to a primitive double then throws NullPointerException.
         */
        private Double total;

        /**
         * Returns the text that arrived under the JSON key "this".
         */
        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        /**
         * Takes a boxed Double, so null is accepted and puts total back in the missing state.
         */
        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Shape of the object under key "2", reached through getV2; it matches Value field for field,
     * so a change to one layout keeps the twelve types aligned only if repeated in each.
     */
    public class Value2 implements Serializable {

        /**
         * The same keyword workaround as in Value: the JSON key "this" lands in thisValue.
         */
        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Shape of the object under key "3"; Gson builds it only when key "3" is present, otherwise
     * metric3 stays null.
     */
    public class Value3 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "4" through metric4; its five fields read the keys "this", "yoy", "last",
     * "totalYoy" and "total".
     */
    public class Value4 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "5"; like the others it keeps setters, so code can fill or override single
     * values after parsing, e.g. setTotal(null) returns total to the missing state.
     */
    public class Value5 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "6"; as an inner class, new Value6() compiles only inside a TongbiTableBean
     * instance, and outside code writes bean.new Value6() before passing it to setV6.
     */
    public class Value6 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "7"; an explicit JSON null for any field here leaves the field null, the same
     * as a missing key.
     */
    public class Value7 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "8"; yoy and totalYoy are separate fields, so reading one never falls back to
     * the other when it is null.
     */
    public class Value8 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "9"; the getters return the stored references directly, with no formatting or
     * defaults.
     */
    public class Value9 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "10"; keys are matched as whole strings, so "10" never collides with "1" even
     * though it starts with the same digit.
     */
    public class Value10 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "11"; last and thisValue are independent strings, so comparing them is left to
     * the caller after any parsing it needs.
     */
    public class Value11 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Bound to key "12", the highest key mapped; a key above "12" in the JSON has no field, and
     * Gson skips it.
     */
    public class Value12 implements Serializable {

        @SerializedName("this")
        private String thisValue;
        private String yoy;
        private String last;
        private String totalYoy;
        private Double total;

        public String getThisValue() {
            return thisValue;
        }

        public void setThisValue(String thisValue) {
            this.thisValue = thisValue;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getYoy() {
            return yoy;
        }

        public void setYoy(String yoy) {
            this.yoy = yoy;
        }

        public String getTotalYoy() {
            return totalYoy;
        }

        public void setTotalYoy(String totalYoy) {
            this.totalYoy = totalYoy;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }
}
