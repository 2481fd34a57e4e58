/*
 * A serializable holder for an app-info response: a code string plus a nested data object carrying
 * app, device, network, system, version, uuid, timestamp and signature strings. The accessors only
 * get and set fields, with no validation or conversion. Every field starts as null until its
 * setter runs.
 */
package com.common.bridge.bean;

import java.io.Serializable;

public class ZBJTGetAppInfoRspBean implements Serializable {
    /**
     * Fixed serialization id: changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -3129870860580016327L;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared after its accessors but behaves the same; it stays null until setData is called, so
     * callers of getData must handle null.
     */
    private DataBean data;

    /**
     * A static nested class, so it can be built and serialized without an outer instance; it has
     * its own serialVersionUID.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 8478352643245846714L;

        public String getApp() {
            return app;
        }

        public String getDevice() {
            return device;
        }

        public String getNetworkType() {
            return networkType;
        }

        public String getSignature() {
            return signature;
        }

        public String getSystem() {
            return system;
        }

        public String getSystemVersion() {
            return systemVersion;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getUuid() {
            return uuid;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public void setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * All ten values are kept as raw strings, including timestamp and version, so any numeric
         * parsing or signature checking is left to the caller.
         */
        private String app;
        private String device;
        private String networkType;
        private String signature;
        private String system;
        private String systemVersion;
        private String timestamp;
        private String uuid;
        private String version;
        private String versionName;

    }
}
