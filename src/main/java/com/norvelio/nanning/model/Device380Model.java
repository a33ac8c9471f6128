package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 380V设备: the incoming (in) and outgoing (out) devices of a room. Both lists hold InBean.
 */
public class Device380Model implements Serializable {

    private List<InBean> in;
    private List<InBean> out;

    public List<InBean> getIn() {
        return in;
    }

    public List<InBean> getOut() {
        return out;
    }

    /**
     * deviceId and 设备名称 come from model.InBean. in (incoming line) and check (selected) are set
     * on the client and are not part of the response.
     */
    public static class InBean extends com.norvelio.nanning.model.InBean implements Serializable {

        private boolean in;
        private boolean check;

        public boolean isIn() {
            return in;
        }

        public void setIn(boolean in) {
            this.in = in;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
