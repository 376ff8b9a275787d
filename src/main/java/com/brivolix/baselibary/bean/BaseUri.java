/*
 * Pairs an int action code with a payload of type T. TypeData is one payload shape, carrying aid,
 * juju_id, type and uid. The fields are public and also have accessors, so both routes read and
 * write the same state.
 */
package com.brivolix.baselibary.bean;

public class BaseUri<T> {

    public static class TypeData {
        private int aid;
        private String juju_id;
        private int type;
        private String uid;

        public int getAid() {
            return aid;
        }

        public String getJuju_id() {
            return juju_id;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setJuju_id(String juju_id) {
            this.juju_id = juju_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Sets only the action; data stays null until setData is called.
     */
    public BaseUri(int action) {
        super();
        this.action = action;
    }

    /**
     * Leaves action at 0 and data null.
     */
    public BaseUri() {
    }

    public int getAction() {
        return action;
    }

    public T getData() {
        return data;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int action;
    public T data;
}
