/*
 * Holds an immutable, Parcelable protobuf message of SDK-wide settings and converts it to and from
 * the protobuf wire format with the Wire runtime. SdkConfigAdapter reads a byte stream tag by tag
 * into an SdkConfigBuilder. That builder's constructor has already filled most scalar fields with
 * the DEFAULT_ constants, and build() turns it into the final message. encode walks the fields in
 * ascending tag order and then appends any unknown fields the message carried. newBuilder goes the
 * other way, copying a message back into a mutable builder for edits. equals and hashCode cover
 * the same 24 fields plus the unknown-field bytes, and toString prints those 24 fields, so a field
 * added to one of these methods has to be added to all of them.
 */
package com.sigmob.sdk.base.models.ssp.pb;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * Every instance field is final and both lists are read-only, so an instance never changes after
 * construction; that is what lets hashCode cache its result. To change a value, call newBuilder,
 * edit the builder, and build a new message.
 */
public final class SdkConfig extends AndroidMessage<SdkConfig, SdkConfig.SdkConfigBuilder> {


    /**
     * Shared adapter for all encoding and decoding; the constructor hands it to the superclass and
     * CREATOR is built from it, so it must stay declared before CREATOR or newCreator would
     * receive a still-null field during static initialisation.
     */
    public static final ProtoAdapter<SdkConfig> ADAPTER = new SdkConfigAdapter();
    /**
     * Lets Android rebuild an SdkConfig from a Parcel; the Wire AndroidMessage creator round-trips
     * the message through ADAPTER's byte encoding rather than writing fields one by one.
     */
    public static final Parcelable.Creator<SdkConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The DEFAULT_ constants are read only by the SdkConfigBuilder constructor in this file; a
     * message made directly with the SdkConfig constructor does not receive them, so its unset
     * fields stay null.
     */
    public static final Integer DEFAULT_CONFIG_REFRESH = 0;
    public static final Integer DEFAULT_APP_ORIENTATION = 0;
    public static final Boolean DEFAULT_DISABLE_UP_APP_INFO = false;
    public static final Integer DEFAULT_REPORT_LOG = 0;
    public static final Boolean DEFAULT_ENABLE_PERMISSION = false;
    public static final Boolean DEFAULT_ENABLE_REPORT_CRASH = false;
    public static final Boolean DEFAULT_ENABLE_ATTRIBUTION_UPDATE = false;
    public static final Integer DEFAULT_APK_EXPIRED_TIME = 0;
    public static final Integer DEFAULT_DISABLE_UP_OAID = 0;
    public static final Boolean DEFAULT_DISABLE_UP_IP = false;
    public static final Boolean DEFAULT_IS_GDPR_REGION = false;
    /**
     * Non-zero defaults: a fresh builder, and so any decoded message lacking tags 10, 11, 13 or
     * 14, reports 86400, 180, 10 and 3 for those fields instead of null or 0.
     */
    public static final Integer DEFAULT_TRACKING_EXPIRATION_TIME = 86400;
    public static final Integer DEFAULT_TRACKING_RETRY_INTERVAL = 180;
    public static final Integer DEFAULT_UP_WIFI_LIST_INTERVAL = 0;
    public static final Integer DEFAULT_MAX_SEND_LOG_RECORDS = 10;
    public static final Integer DEFAULT_SEND_LOG_INTERVAL = 3;
    public static final Integer DEFAULT_AUTO_LOAD_INTERVAL = 0;
    public static final Boolean DEFAULT_DISABLE_UP_LOCATION = false;
    @WireField(adapter = "com.sigmob.sdk.base.models.ssp.pb.CommonEndpointsConfig#ADAPTER", tag = 1)
    public final CommonEndpointsConfig endpoints;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer configRefresh;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer appOrientation;
    @WireField(adapter = "com.sigmob.sdk.base.models.ssp.pb.RvConfig#ADAPTER", tag = 4)
    public final RvConfig rv;
    @WireField(adapter = "com.sigmob.sdk.base.models.ssp.pb.SplashConfig#ADAPTER", tag = 5)
    public final SplashConfig splash;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean disableUpAppInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer reportLog;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 10)
    public final Integer trackingExpirationTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer trackingRetryInterval;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer upWifiListInterval;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 13)
    public final Integer maxSendLogRecords;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 14)
    public final Integer sendLogInterval;
    /**
     * Repeated field: encode writes one tag-15 entry per element and decode appends one element
     * per tag-15 entry, so the list keeps wire order and may hold duplicates.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REPEATED, tag = 15)
    public final List<Integer> dclogBlacklist;
    /**
     * Uses INT32 while its integer neighbours use UINT32; both read back the same Java int, but a
     * negative value such as -1 takes ten bytes as INT32 (sign-extended varint) against five as
     * UINT32.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 16)
    public final Integer autoLoadInterval;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
    public final Boolean disableUpLocation;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 18)
    public final Integer disableUpOaid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
    public final Boolean enablePermission;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 20)
    public final Integer apkExpiredTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
    public final Boolean disableUpIp;
    /**
     * Strings get the same one-entry-per-tag handling as dclogBlacklist; an empty list writes
     * nothing at all.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 22)
    public final List<String> ipNames;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean enableAttributionUpdate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 24)
    public final Boolean enableReportCrash;
    /**
     * These two are declared last but carry tags 8 and 9, and they sit eighth and ninth in the
     * constructor's parameter list, which follows tag order rather than this declaration order.
     */
    @WireField(adapter = "com.sigmob.sdk.base.models.ssp.pb.AntiFraudLogConfig#ADAPTER", tag = 8)
    public final AntiFraudLogConfig antiFraudLog;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean isGdprRegion;

    /**
     * Parameters run in tag order 1 to 24 with unknownFields last. Many neighbours share a type
     * (Integer or Boolean), so swapping two positional arguments still compiles; building through
     * SdkConfigBuilder, which names each field, avoids that mix-up.
     */
    public SdkConfig(CommonEndpointsConfig endpoints, Integer configRefresh, Integer appOrientation, RvConfig rv, SplashConfig splash, Boolean disableUpAppInfo, Integer reportLog, AntiFraudLogConfig antiFraudLog, Boolean isGdprRegion, Integer trackingExpirationTime, Integer trackingRetryInterval, Integer upWifiListInterval, Integer maxSendLogRecords, Integer sendLogInterval, List<Integer> dclogBlacklist, Integer autoLoadInterval, Boolean disableUpLocation, Integer disableUpOaid, Boolean enablePermission, Integer apkExpiredTime, Boolean disableUpIp, List<String> ipNames, Boolean enableAttributionUpdate, Boolean enableReportCrash, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpoints = endpoints;
        this.configRefresh = configRefresh;
        this.appOrientation = appOrientation;
        this.rv = rv;
        this.splash = splash;
        this.disableUpAppInfo = disableUpAppInfo;
        this.reportLog = reportLog;
        this.antiFraudLog = antiFraudLog;
        this.isGdprRegion = isGdprRegion;
        this.trackingExpirationTime = trackingExpirationTime;
        this.trackingRetryInterval = trackingRetryInterval;
        this.upWifiListInterval = upWifiListInterval;
        this.maxSendLogRecords = maxSendLogRecords;
        this.sendLogInterval = sendLogInterval;
        // Both list fields go through Internal.immutableCopyOf, giving the message its own
        // read-only list, so later changes to the caller's or builder's list do not reach the
        // message; equals, hashCode and toString then call list methods on these fields directly.
        this.dclogBlacklist = Internal.immutableCopyOf("dclog_blacklist", dclogBlacklist);
        this.autoLoadInterval = autoLoadInterval;
        this.disableUpLocation = disableUpLocation;
        this.disableUpOaid = disableUpOaid;
        this.enablePermission = enablePermission;
        this.apkExpiredTime = apkExpiredTime;
        this.disableUpIp = disableUpIp;
        this.ipNames = Internal.immutableCopyOf("ip_names", ipNames);
        this.enableAttributionUpdate = enableAttributionUpdate;
        this.enableReportCrash = enableReportCrash;
    }

    /**
     * Reverse of build(): copies every field and the unknown-field bytes into a new builder, so
     * newBuilder().build() yields a message equal to this one.
     */
    @Override
    public SdkConfigBuilder newBuilder() {
        SdkConfigBuilder builder = new SdkConfigBuilder();
        builder.endpoints = this.endpoints;
        builder.configRefresh = this.configRefresh;
        builder.appOrientation = this.appOrientation;
        builder.rv = this.rv;
        builder.splash = this.splash;
        builder.disableUpAppInfo = this.disableUpAppInfo;
        builder.reportLog = this.reportLog;
        builder.antiFraudLog = this.antiFraudLog;
        builder.isGdprRegion = this.isGdprRegion;
        builder.trackingExpirationTime = this.trackingExpirationTime;
        builder.trackingRetryInterval = this.trackingRetryInterval;
        builder.upWifiListInterval = this.upWifiListInterval;
        builder.maxSendLogRecords = this.maxSendLogRecords;
        builder.sendLogInterval = this.sendLogInterval;
        // Internal.copyOf gives the builder a mutable list of its own, so adding to
        // builder.dclogBlacklist or builder.ipNames leaves this message's read-only lists
        // untouched.
        builder.dclogBlacklist = Internal.copyOf("dclog_blacklist", this.dclogBlacklist);
        builder.autoLoadInterval = this.autoLoadInterval;
        builder.disableUpLocation = this.disableUpLocation;
        builder.disableUpOaid = this.disableUpOaid;
        builder.enablePermission = this.enablePermission;
        builder.apkExpiredTime = this.apkExpiredTime;
        builder.disableUpIp = this.disableUpIp;
        builder.ipNames = Internal.copyOf("ip_names", this.ipNames);
        builder.enableAttributionUpdate = this.enableAttributionUpdate;
        builder.enableReportCrash = this.enableReportCrash;
        // Carrying the unknown fields over keeps tags this class does not know about when the
        // message is edited and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when all 24 fields and the raw unknown-field bytes match;
     * Internal.equals treats two nulls as equal, and lists compare element by element in order, so
     * [1, 2] differs from [2, 1].
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SdkConfig)) {
            return false;
        } else {
            SdkConfig that = (SdkConfig) other;
            // Reads as a single negated OR: the first field that differs short-circuits the chain,
            // making the whole expression false, and only when none differ does the outer negation
            // return true.
            return !(!this.unknownFields().equals(that.unknownFields()) || !Internal.equals(this.endpoints, that.endpoints) || !Internal.equals(this.configRefresh, that.configRefresh) || !Internal.equals(this.appOrientation, that.appOrientation) || !Internal.equals(this.rv, that.rv) || !Internal.equals(this.splash, that.splash) || !Internal.equals(this.disableUpAppInfo, that.disableUpAppInfo) || !Internal.equals(this.reportLog, that.reportLog) || !Internal.equals(this.antiFraudLog, that.antiFraudLog) || !Internal.equals(this.isGdprRegion, that.isGdprRegion) || !Internal.equals(this.trackingExpirationTime, that.trackingExpirationTime) || !Internal.equals(this.trackingRetryInterval, that.trackingRetryInterval) || !Internal.equals(this.upWifiListInterval, that.upWifiListInterval) || !Internal.equals(this.maxSendLogRecords, that.maxSendLogRecords) || !Internal.equals(this.sendLogInterval, that.sendLogInterval) || !this.dclogBlacklist.equals(that.dclogBlacklist) || !Internal.equals(this.autoLoadInterval, that.autoLoadInterval) || !Internal.equals(this.disableUpLocation, that.disableUpLocation) || !Internal.equals(this.disableUpOaid, that.disableUpOaid) || !Internal.equals(this.enablePermission, that.enablePermission) || !Internal.equals(this.apkExpiredTime, that.apkExpiredTime) || !Internal.equals(this.disableUpIp, that.disableUpIp) || !this.ipNames.equals(that.ipNames) || !Internal.equals(this.enableAttributionUpdate, that.enableAttributionUpdate) || !Internal.equals(this.enableReportCrash, that.enableReportCrash));
        }
    }

    /**
     * Covers the same fields as equals so that equal messages hash alike. The accumulator starts
     * from the unknown-field hash; for each field in tag order it adds that field's hash (0 for
     * null) and multiplies by 37, and the last field is added without the multiply. With only two
     * fields a and b the result would be (u * 37 + a) * 37 + b.
     */
    @Override
    public int hashCode() {
        // The hash is cached in the inherited field once computed.
        int result = this.hashCode;
        // Zero doubles as the not-yet-computed marker, so a message whose hash happens to come out
        // as 0 is rehashed on every call; the result is still correct because the fields never
        // change.
        if (result == 0) {
            // int overflow simply wraps during these multiplications, which is fine for a hash
            // code.
            result = this.unknownFields().hashCode() * 37;
            CommonEndpointsConfig endpointsValue = this.endpoints;
            int crashHash = 0;
            result = (result + (endpointsValue != null ? endpointsValue.hashCode() : 0)) * 37;
            Integer intValue = this.configRefresh;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            intValue = this.appOrientation;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            RvConfig rvValue = this.rv;
            result = (result + (rvValue != null ? rvValue.hashCode() : 0)) * 37;
            SplashConfig splashValue = this.splash;
            result = (result + (splashValue != null ? splashValue.hashCode() : 0)) * 37;
            Boolean boolValue = this.disableUpAppInfo;
            result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 37;
            intValue = this.reportLog;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            AntiFraudLogConfig antiFraudLogValue = this.antiFraudLog;
            result = (result + (antiFraudLogValue != null ? antiFraudLogValue.hashCode() : 0)) * 37;
            boolValue = this.isGdprRegion;
            result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 37;
            intValue = this.trackingExpirationTime;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            intValue = this.trackingRetryInterval;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            intValue = this.upWifiListInterval;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            intValue = this.maxSendLogRecords;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            intValue = this.sendLogInterval;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            // Lists are hashed directly, with no null branch like the other fields; under the
            // java.util.List contract an empty list hashes to 1 and [5] to 31 + 5 = 36.
            result = (result + this.dclogBlacklist.hashCode()) * 37;
            intValue = this.autoLoadInterval;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            boolValue = this.disableUpLocation;
            result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 37;
            intValue = this.disableUpOaid;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            boolValue = this.enablePermission;
            result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 37;
            intValue = this.apkExpiredTime;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 37;
            boolValue = this.disableUpIp;
            result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 37;
            result = (result + this.ipNames.hashCode()) * 37;
            boolValue = this.enableAttributionUpdate;
            result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 37;
            boolValue = this.enableReportCrash;
            // The last field is added without a trailing * 37; for a non-null Boolean, true adds
            // 1231 and false adds 1237, while null adds 0 through crashHash's starting value.
            if (boolValue != null) {
                crashHash = boolValue.hashCode();
            }

            result += crashHash;
            // Stored in the inherited hashCode field so later calls skip the computation.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Prints only set fields: scalars and nested messages when non-null, lists when non-empty;
     * unknown fields are not shown. Each entry starts with ", " and the first two characters are
     * then overwritten by the class prefix, so with only configRefresh = 5 set, ",
     * configRefresh=5" becomes SdkConfig{configRefresh=5}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.endpoints != null) {
            builder.append(", endpoints=").append(this.endpoints);
        }

        if (this.configRefresh != null) {
            builder.append(", configRefresh=").append(this.configRefresh);
        }

        if (this.appOrientation != null) {
            builder.append(", appOrientation=").append(this.appOrientation);
        }

        if (this.rv != null) {
            builder.append(", rv=").append(this.rv);
        }

        if (this.splash != null) {
            builder.append(", splash=").append(this.splash);
        }

        if (this.disableUpAppInfo != null) {
            builder.append(", disableUpAppInfo=").append(this.disableUpAppInfo);
        }

        if (this.reportLog != null) {
            builder.append(", report_log=").append(this.reportLog);
        }

        if (this.antiFraudLog != null) {
            builder.append(", anti_fraud_log=").append(this.antiFraudLog);
        }

        if (this.isGdprRegion != null) {
            builder.append(", is_gdpr_region=").append(this.isGdprRegion);
        }

        if (this.trackingExpirationTime != null) {
            builder.append(", tracking_expiration_time=").append(this.trackingExpirationTime);
        }

        if (this.trackingRetryInterval != null) {
            builder.append(", tracking_retry_interval=").append(this.trackingRetryInterval);
        }

        if (this.upWifiListInterval != null) {
            builder.append(", up_wifi_list_interval=").append(this.upWifiListInterval);
        }

        if (this.maxSendLogRecords != null) {
            builder.append(", max_send_log_records=").append(this.maxSendLogRecords);
        }

        if (this.sendLogInterval != null) {
            builder.append(", send_log_interval=").append(this.sendLogInterval);
        }

        if (!this.dclogBlacklist.isEmpty()) {
            builder.append(", dclog_blacklist=").append(this.dclogBlacklist);
        }

        if (this.autoLoadInterval != null) {
            builder.append(", auto_load_interval=").append(this.autoLoadInterval);
        }

        if (this.disableUpLocation != null) {
            builder.append(", disable_up_location=").append(this.disableUpLocation);
        }

        if (this.disableUpOaid != null) {
            builder.append(", disable_up_oaid=").append(this.disableUpOaid);
        }

        if (this.enablePermission != null) {
            builder.append(", enable_permission=").append(this.enablePermission);
        }

        if (this.apkExpiredTime != null) {
            builder.append(", apk_expired_time=").append(this.apkExpiredTime);
        }

        if (this.disableUpIp != null) {
            builder.append(", disable_up_ip=").append(this.disableUpIp);
        }

        if (!this.ipNames.isEmpty()) {
            builder.append(", ip_names=").append(this.ipNames);
        }

        if (this.enableAttributionUpdate != null) {
            builder.append(", enable_attribution_update=").append(this.enableAttributionUpdate);
        }

        if (this.enableReportCrash != null) {
            builder.append(", enable_report_crash=").append(this.enableReportCrash);
        }

        // StringBuilder.replace clamps the end index to the current length, so when nothing was
        // appended the empty buffer still comes out as SdkConfig{} instead of throwing.
        builder.replace(0, 2, "SdkConfig{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * encodedSize and encode must list the same fields with the same tags and adapters, because
     * Wire sizes a nested message before writing its length prefix, and any mismatch between the
     * two would corrupt the bytes around it.
     */
    private static final class SdkConfigAdapter extends ProtoAdapter<SdkConfig> {
        public SdkConfigAdapter() {
            // LENGTH_DELIMITED means that when this message appears as a field of another message,
            // it is written with a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, SdkConfig.class);
        }

        /**
         * Returns the exact byte count encode will write: the tagged size of each field plus the
         * raw unknown-field bytes. A null field contributes 0, and a repeated field counts a tag
         * for each element, so an empty list adds nothing.
         */
        @Override
        public int encodedSize(SdkConfig value) {
            return CommonEndpointsConfig.ADAPTER.encodedSizeWithTag(1, value.endpoints) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.configRefresh) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.appOrientation) + RvConfig.ADAPTER.encodedSizeWithTag(4, value.rv) + SplashConfig.ADAPTER.encodedSizeWithTag(5, value.splash) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.disableUpAppInfo) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.reportLog) + AntiFraudLogConfig.ADAPTER.encodedSizeWithTag(8, value.antiFraudLog) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isGdprRegion) + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.trackingExpirationTime) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.trackingRetryInterval) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.upWifiListInterval) + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.maxSendLogRecords) + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.sendLogInterval) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(15, value.dclogBlacklist) + ProtoAdapter.INT32.encodedSizeWithTag(16, value.autoLoadInterval) + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.disableUpLocation) + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.disableUpOaid) + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.enablePermission) + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.apkExpiredTime) + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.disableUpIp) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.ipNames) + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.enableAttributionUpdate) + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.enableReportCrash) + value.unknownFields().size();
        }

        /**
         * Starts from a builder already filled with the DEFAULT_ values, so a scalar missing from
         * the input keeps its default rather than null, while endpoints, rv, splash and
         * antiFraudLog stay null when absent. Each new value for a singular field overwrites the
         * last, so if tag 2 arrives as 5 and then as 7 the result holds 7; tags 15 and 22 append
         * instead.
         */
        @Override
        public SdkConfig decode(ProtoReader reader) throws IOException {
            SdkConfig.SdkConfigBuilder builder = new SdkConfig.SdkConfigBuilder();
            // The token from beginMessage is handed back to endMessage once nextTag signals the
            // end, pairing the two calls for this nesting level.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 is the end-of-message signal from nextTag; this is the only exit from the
                // loop and the only place the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A nested message is decoded in full by its own adapter; a second tag 1
                        // replaces the first one rather than merging into it.
                        builder.setEndpoints(CommonEndpointsConfig.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setConfigRefresh(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setAppOrientation(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setRv(RvConfig.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setSplash(SplashConfig.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setDisableUpAppInfo(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.setReportLog(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setAntiFraudLog(AntiFraudLogConfig.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setIsGdprRegion(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.setTrackingExpirationTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setTrackingRetryInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setUpWifiListInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setMaxSendLogRecords(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.setSendLogInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        // List fields are filled by appending to the builder's public field
                        // directly, one element for each occurrence of the tag.
                        builder.dclogBlacklist.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setAutoLoadInterval(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 17:
                        builder.setDisableUpLocation(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 18:
                        builder.setDisableUpOaid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 19:
                        builder.setEnablePermission(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 20:
                        builder.setApkExpiredTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 21:
                        builder.setDisableUpIp(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 22:
                        builder.ipNames.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 23:
                        builder.setEnableAttributionUpdate(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 24:
                        builder.setEnableReportCrash(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Any tag outside 1 to 24 is read with the raw adapter for its wire encoding
                    // and kept as an unknown field, so data written with extra tags survives a
                    // decode and re-encode instead of being dropped.
                    default:
                        // Unrecognized tags are kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Writes the fields in ascending tag order 1 to 24, leaving out nulls and empty lists,
         * then appends the stored unknown-field bytes unchanged; the total must equal encodedSize.
         */
        @Override
        public void encode(ProtoWriter writer, SdkConfig value) throws IOException {
            CommonEndpointsConfig.ADAPTER.encodeWithTag(writer, 1, value.endpoints);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.configRefresh);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.appOrientation);
            RvConfig.ADAPTER.encodeWithTag(writer, 4, value.rv);
            SplashConfig.ADAPTER.encodeWithTag(writer, 5, value.splash);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.disableUpAppInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.reportLog);
            AntiFraudLogConfig.ADAPTER.encodeWithTag(writer, 8, value.antiFraudLog);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isGdprRegion);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trackingExpirationTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.trackingRetryInterval);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.upWifiListInterval);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.maxSendLogRecords);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.sendLogInterval);
            // asRepeated writes each element as its own tag-15 entry, matching decode's
            // one-element-per-tag loop.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 15, value.dclogBlacklist);
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.autoLoadInterval);
            ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.disableUpLocation);
            ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.disableUpOaid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.enablePermission);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.apkExpiredTime);
            ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.disableUpIp);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.ipNames);
            ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.enableAttributionUpdate);
            ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.enableReportCrash);
            // Unknown fields go after every known tag, so they keep their order among themselves
            // but not their position relative to the known fields.
            writer.writeBytes(value.unknownFields());
        }
    }

    /**
     * Mutable builder whose fields are all public; they can be set directly or through the
     * chaining setters. Each build() call passes the current values to the SdkConfig constructor,
     * so building again after more edits yields a separate message.
     */
    public static final class SdkConfigBuilder extends Message.Builder<SdkConfig, SdkConfig.SdkConfigBuilder> {
        public CommonEndpointsConfig endpoints;
        public Integer configRefresh;
        public Integer appOrientation;
        public RvConfig rv;
        public SplashConfig splash;
        public Boolean disableUpAppInfo;
        public Integer reportLog;
        public AntiFraudLogConfig antiFraudLog;
        public Boolean isGdprRegion;
        public Integer trackingExpirationTime;
        public Integer trackingRetryInterval;
        public Integer upWifiListInterval;
        public Integer maxSendLogRecords;
        public Integer sendLogInterval;
        public List<Integer> dclogBlacklist;
        public Integer autoLoadInterval;
        public Boolean disableUpLocation;
        public Integer disableUpOaid;
        public Boolean enablePermission;
        public Integer apkExpiredTime;
        public Boolean disableUpIp;
        public List<String> ipNames;
        public Boolean enableAttributionUpdate;
        public Boolean enableReportCrash;

        /**
         * Fills every scalar field that has a DEFAULT_ constant and starts both lists empty; the
         * four nested-message fields have no default and stay null until set.
         */
        public SdkConfigBuilder() {
            this.configRefresh = SdkConfig.DEFAULT_CONFIG_REFRESH;
            this.appOrientation = SdkConfig.DEFAULT_APP_ORIENTATION;
            this.disableUpAppInfo = SdkConfig.DEFAULT_DISABLE_UP_APP_INFO;
            this.reportLog = SdkConfig.DEFAULT_REPORT_LOG;
            this.isGdprRegion = SdkConfig.DEFAULT_IS_GDPR_REGION;
            this.trackingExpirationTime = SdkConfig.DEFAULT_TRACKING_EXPIRATION_TIME;
            this.trackingRetryInterval = SdkConfig.DEFAULT_TRACKING_RETRY_INTERVAL;
            this.upWifiListInterval = SdkConfig.DEFAULT_UP_WIFI_LIST_INTERVAL;
            this.maxSendLogRecords = SdkConfig.DEFAULT_MAX_SEND_LOG_RECORDS;
            this.sendLogInterval = SdkConfig.DEFAULT_SEND_LOG_INTERVAL;
            this.autoLoadInterval = SdkConfig.DEFAULT_AUTO_LOAD_INTERVAL;
            this.disableUpLocation = SdkConfig.DEFAULT_DISABLE_UP_LOCATION;
            this.disableUpOaid = SdkConfig.DEFAULT_DISABLE_UP_OAID;
            this.enablePermission = SdkConfig.DEFAULT_ENABLE_PERMISSION;
            this.apkExpiredTime = SdkConfig.DEFAULT_APK_EXPIRED_TIME;
            this.disableUpIp = SdkConfig.DEFAULT_DISABLE_UP_IP;
            this.enableAttributionUpdate = SdkConfig.DEFAULT_ENABLE_ATTRIBUTION_UPDATE;
            this.enableReportCrash = SdkConfig.DEFAULT_ENABLE_REPORT_CRASH;
            // The lists must start non-null because decode appends to them directly and build
            // passes them on to immutableCopyOf.
            this.dclogBlacklist = Internal.newMutableList();
            this.ipNames = Internal.newMutableList();
        }

        /**
         * Setters store the value as given, null included, and return this for chaining; a null
         * overrides a default and is then left out when the message is encoded.
         */
        public SdkConfig.SdkConfigBuilder setAntiFraudLog(AntiFraudLogConfig antiFraudLog) {
            this.antiFraudLog = antiFraudLog;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setEndpoints(CommonEndpointsConfig endpoints) {
            this.endpoints = endpoints;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setRv(RvConfig rv) {
            this.rv = rv;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setSplash(SplashConfig splash) {
            this.splash = splash;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setDisableUpAppInfo(Boolean disableUpAppInfo) {
            this.disableUpAppInfo = disableUpAppInfo;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setApkExpiredTime(Integer apkExpiredTime) {
            this.apkExpiredTime = apkExpiredTime;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setDisableUpIp(Boolean disableUpIp) {
            this.disableUpIp = disableUpIp;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setAppOrientation(Integer appOrientation) {
            this.appOrientation = appOrientation;
            return this;
        }

        /**
         * Hands the current values and the collected unknown fields to the SdkConfig constructor,
         * which makes read-only copies of the lists, so the builder can keep being edited
         * afterwards without changing the built message.
         */
        @Override
        public SdkConfig build() {
            return new SdkConfig(this.endpoints, this.configRefresh, this.appOrientation, this.rv, this.splash, this.disableUpAppInfo, this.reportLog, this.antiFraudLog, this.isGdprRegion, this.trackingExpirationTime, this.trackingRetryInterval, this.upWifiListInterval, this.maxSendLogRecords, this.sendLogInterval, this.dclogBlacklist, this.autoLoadInterval, this.disableUpLocation, this.disableUpOaid, this.enablePermission, this.apkExpiredTime, this.disableUpIp, this.ipNames, this.enableAttributionUpdate, this.enableReportCrash, super.buildUnknownFields());
        }

        public SdkConfig.SdkConfigBuilder setDisableUpLocation(Boolean disableUpLocation) {
            this.disableUpLocation = disableUpLocation;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setAutoLoadInterval(Integer autoLoadInterval) {
            this.autoLoadInterval = autoLoadInterval;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setEnableAttributionUpdate(Boolean enableAttributionUpdate) {
            this.enableAttributionUpdate = enableAttributionUpdate;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setConfigRefresh(Integer configRefresh) {
            this.configRefresh = configRefresh;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setEnablePermission(Boolean enablePermission) {
            this.enablePermission = enablePermission;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setDisableUpOaid(Integer disableUpOaid) {
            this.disableUpOaid = disableUpOaid;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setEnableReportCrash(Boolean enableReportCrash) {
            this.enableReportCrash = enableReportCrash;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setMaxSendLogRecords(Integer maxSendLogRecords) {
            this.maxSendLogRecords = maxSendLogRecords;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setIsGdprRegion(Boolean isGdprRegion) {
            this.isGdprRegion = isGdprRegion;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setReportLog(Integer reportLog) {
            this.reportLog = reportLog;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setSendLogInterval(Integer sendLogInterval) {
            this.sendLogInterval = sendLogInterval;
            return this;
        }

        /**
         * Replaces the 86400 default; no range check is done here, and the value is later written
         * as UINT32, so a negative int is encoded by its unsigned bit pattern.
         */
        public SdkConfig.SdkConfigBuilder setTrackingExpirationTime(Integer trackingExpirationTime) {
            this.trackingExpirationTime = trackingExpirationTime;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setTrackingRetryInterval(Integer trackingRetryInterval) {
            this.trackingRetryInterval = trackingRetryInterval;
            return this;
        }

        public SdkConfig.SdkConfigBuilder setUpWifiListInterval(Integer upWifiListInterval) {
            this.upWifiListInterval = upWifiListInterval;
            return this;
        }
    }
}
