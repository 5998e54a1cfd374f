/*
 * Defines an immutable Wire protocol-buffer message of rewarded-video settings: scalar options,
 * one repeated integer list, and the nested RvEndpointsConfig and DialogSetting messages, each
 * bound to a fixed tag from 1 to 17. Instances come either from RvConfigBuilder, whose fields
 * start at the DEFAULT_ constants, or from RvConfigAdapter.decode, which fills such a builder tag
 * by tag and then calls build(). ADAPTER handles size, encoding and decoding, and it also backs
 * the Parcelable CREATOR, so parcels carry the same bytes as the wire form. Tags the adapter does
 * not recognise are kept as unknown fields and written back on encode.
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

public final class RvConfig
        extends AndroidMessage<RvConfig, RvConfig.RvConfigBuilder> {
    /**
     * ADAPTER must stay above CREATOR: static fields initialise in textual order, and newCreator
     * captures ADAPTER's value at that moment, so swapping them would hand it null.
     */
    public static final ProtoAdapter<RvConfig> ADAPTER = new RvConfigAdapter();
    public static final Parcelable.Creator<RvConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * cacheTop is the only integer setting whose default is not zero; a decoded message with no
     * tag 2 reports 4.
     */
    public static final Integer DEFAULT_CACHE_TOP = 4;
    public static final Integer DEFAULT_IF_MUTE = 0;
    /**
     * Each integer default below copies the one declared just above it, so the whole chain
     * resolves to DEFAULT_IF_MUTE, which is 0. Changing that one value changes every later integer
     * default with it.
     */
    public static final Integer DEFAULT_SHOW_CLOSE = DEFAULT_IF_MUTE;
    public static final Float DEFAULT_FINISHED = 0.0f;
    public static final Integer DEFAULT_LOAD_EXPIRED = DEFAULT_SHOW_CLOSE;
    public static final Integer DEFAULT_LOAD_TIMEOUT = DEFAULT_LOAD_EXPIRED;
    public static final Integer DEFAULT_VIDEO_CLOSE_POSITION = DEFAULT_LOAD_TIMEOUT;
    public static final Integer DEFAULT_ENDCARD_CLOSE_POSITION = DEFAULT_VIDEO_CLOSE_POSITION;
    public static final Integer DEFAULT_MUTE_POSITION = DEFAULT_ENDCARD_CLOSE_POSITION;
    public static final Integer DEFAULT_LOAD_PERIOD_TIME = DEFAULT_MUTE_POSITION;
    public static final Integer DEFAULT_SKIP_PERCENT = DEFAULT_LOAD_PERIOD_TIME;
    public static final Integer DEFAULT_SCREEN_CAPTURE = DEFAULT_SKIP_PERCENT;
    public static final Integer DEFAULT_SKIP_SECONDS = DEFAULT_SCREEN_CAPTURE;
    public static final Boolean DEFAULT_ENABLE_EXIT_ON_VIDEO_CLOSE = false;

    /**
     * Nested message under tag 1. The builder has no default for it, so it stays null unless tag 1
     * is present or it is set explicitly.
     */
    @WireField(
            adapter = "com.sigmob.sdk.base.models.ssp.pb.RvEndpointsConfig#ADAPTER",
            tag = 1
    )
    public final RvEndpointsConfig endpoints;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer cacheTop;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer ifMute;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer showClose;

    /**
     * FLOAT is a fixed four-byte value on the wire, unlike the varint UINT32 fields around it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 5
    )
    public final Float finished;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer loadExpired;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer loadTimeout;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer videoClosePosition;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer endcardClosePosition;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 10
    )
    public final Integer mutePosition;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11
    )
    public final Integer loadPeriodTime;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 12
    )
    public final Integer skipPercent;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 13
    )
    public final Integer screenCapture;
    /**
     * Repeated field: every occurrence of tag 14 in the input adds one element. On a built
     * instance this list is never null, because the constructor always replaces it with a copy.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 14,
            label = WireField.Label.REPEATED
    )
    public final List<Integer> screenCaptureTimes;

    /**
     * Unlike its UINT32 neighbours this field is a signed INT32, so negative values keep their
     * sign. Under protobuf varint rules a negative value costs ten bytes, because it is
     * sign-extended to 64 bits.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 15
    )
    public final Integer skipSeconds;


    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 16
    )
    public final Boolean enableExitOnVideoClose;

    /**
     * Second nested message, under tag 17. Like endpoints, it has no builder default and stays
     * null when absent.
     */
    @WireField(
            adapter = "com.sigmob.sdk.base.models.ssp.pb.DialogSetting#ADAPTER",
            tag = 17
    )
    public final DialogSetting closeDialogSetting;


    /**
     * Stores each argument exactly as given and applies no defaults, so a null passed here stays
     * null. Only the builder and decode paths fill in the DEFAULT_ values.
     */
    public RvConfig(
            RvEndpointsConfig endpoints,
            Integer cacheTop,
            Integer ifMute,
            Integer showClose,
            Float finished,
            Integer loadExpired,
            Integer loadTimeout,
            Integer videoClosePosition,
            Integer endcardClosePosition,
            Integer mutePosition,
            Integer loadPeriodTime,
            Integer skipPercent,
            Integer screenCapture,
            List<Integer> screenCaptureTimes,
            Integer skipSeconds,
            Boolean enableExitOnVideoClose,
            DialogSetting closeDialogSetting,
            ByteString unknownFields
    ) {
        super(ADAPTER, unknownFields);
        this.endpoints = endpoints;
        this.cacheTop = cacheTop;
        this.ifMute = ifMute;
        this.showClose = showClose;
        this.finished = finished;
        this.loadExpired = loadExpired;
        this.loadTimeout = loadTimeout;
        this.videoClosePosition = videoClosePosition;
        this.endcardClosePosition = endcardClosePosition;
        this.mutePosition = mutePosition;
        this.loadPeriodTime = loadPeriodTime;
        this.skipPercent = skipPercent;
        this.screenCapture = screenCapture;
        // The caller's list is copied into an unmodifiable list, so later edits to that list never
        // reach this message. Wire rejects a null list, and the name string only labels that
        // error.
        this.screenCaptureTimes = Internal.immutableCopyOf("screen_capture_times", screenCaptureTimes);
        this.skipSeconds = skipSeconds;
        this.enableExitOnVideoClose = enableExitOnVideoClose;
        this.closeDialogSetting = closeDialogSetting;
    }

    /**
     * Copies every field and the unknown fields into a fresh builder. The list is copied into a
     * mutable one, so edits made through the builder leave this message unchanged. Nested messages
     * are passed by reference, not copied.
     */
    @Override
    public RvConfigBuilder newBuilder() {
        RvConfigBuilder builder = new RvConfigBuilder();
        builder.endpoints = this.endpoints;
        builder.cacheTop = this.cacheTop;
        builder.ifMute = this.ifMute;
        builder.showClose = this.showClose;
        builder.finished = this.finished;
        builder.loadExpired = this.loadExpired;
        builder.loadTimeout = this.loadTimeout;
        builder.videoClosePosition = this.videoClosePosition;
        builder.endcardClosePosition = this.endcardClosePosition;
        builder.mutePosition = this.mutePosition;
        builder.loadPeriodTime = this.loadPeriodTime;
        builder.skipPercent = this.skipPercent;
        builder.screenCapture = this.screenCapture;
        builder.screenCaptureTimes = Internal.copyOf("screen_capture_times", this.screenCaptureTimes);
        builder.skipSeconds = this.skipSeconds;
        builder.enableExitOnVideoClose = this.enableExitOnVideoClose;
        builder.closeDialogSetting = this.closeDialogSetting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances are equal only when their unknown fields match and all seventeen fields match.
     * Internal.equals makes each scalar comparison null-safe, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object paramObject) {
        boolean equal = true;
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof RvConfig)) {
            return false;
        }
        // Evaluation stops at the first mismatch. screenCaptureTimes is compared with a plain
        // equals because the constructor guarantees it is non-null.
        if ((!unknownFields().equals(((AndroidMessage) paramObject).unknownFields())) || (!Internal.equals(this.endpoints, ((RvConfig) paramObject).endpoints)) || (!Internal.equals(this.cacheTop, ((RvConfig) paramObject).cacheTop)) || (!Internal.equals(this.ifMute, ((RvConfig) paramObject).ifMute))
                || (!Internal.equals(this.showClose, ((RvConfig) paramObject).showClose)) || (!Internal.equals(this.finished, ((RvConfig) paramObject).finished))
                || (!Internal.equals(this.loadExpired, ((RvConfig) paramObject).loadExpired)) || (!Internal.equals(this.loadTimeout, ((RvConfig) paramObject).loadTimeout)) || (!Internal.equals(this.videoClosePosition, ((RvConfig) paramObject).videoClosePosition)) ||
                (!Internal.equals(this.endcardClosePosition, ((RvConfig) paramObject).endcardClosePosition)) || (!Internal.equals(this.mutePosition, ((RvConfig) paramObject).mutePosition)) || (!Internal.equals(this.loadPeriodTime, ((RvConfig) paramObject).loadPeriodTime)) ||
                (!Internal.equals(this.skipPercent, ((RvConfig) paramObject).skipPercent)) || (!Internal.equals(this.screenCapture, ((RvConfig) paramObject).screenCapture)) || (!screenCaptureTimes.equals(((RvConfig) paramObject).screenCaptureTimes)) || (!Internal.equals(this.skipSeconds, ((RvConfig) paramObject).skipSeconds))
                || (!Internal.equals(this.enableExitOnVideoClose, ((RvConfig) paramObject).enableExitOnVideoClose)) || (!Internal.equals(this.closeDialogSetting, ((RvConfig) paramObject).closeDialogSetting)))
            equal = false;
        return equal;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means "not yet computed"; this
     * is valid because every field is final. A message whose real hash is 0 is simply recomputed
     * on each call.
     */
    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for null. Example: with an unknown-fields hash u, endpoints null and cacheTop 4 (an
            // Integer hashes to its value), this line yields (u*37+0)*37+4, with int overflow
            // wrapping silently.
            i = (unknownFields().hashCode() * 37 + (this.endpoints != null ? this.endpoints.hashCode() : 0)) * 37 + (this.cacheTop != null ? this.cacheTop.hashCode() : 0);
            int j = (this.ifMute != null ? this.ifMute.hashCode() : 0);
            int k = (this.showClose != null ? this.showClose.hashCode() : 0);
            int m = (this.finished != null ? this.finished.hashCode() : 0);
            int n = (this.loadExpired != null ? this.loadExpired.hashCode() : 0);
            int i1 = (this.loadTimeout != null ? this.loadTimeout.hashCode() : 0);
            int i2 = (this.videoClosePosition != null ? this.videoClosePosition.hashCode() : 0);
            int i3 = (this.endcardClosePosition != null ? this.endcardClosePosition.hashCode() : 0);
            int i4 = (this.mutePosition != null ? this.mutePosition.hashCode() : 0);
            int i5 = (this.loadPeriodTime != null ? this.loadPeriodTime.hashCode() : 0);
            int i6 = (this.skipPercent != null ? this.skipPercent.hashCode() : 0);
            int i7 = (this.screenCapture != null ? this.screenCapture.hashCode() : 0);
            i = ((i * 37 + j) * 37 + k) * 37 + m;
            i = (((i * 37 + n) * 37 + i1) * 37 + i2) * 37 + i3;
            i = ((i * 37 + i4) * 37 + i5) * 37 + i6;
            // From here on, the multiplication by 37 is applied before the next field is added
            // rather than after. The arithmetic is the same chain, only regrouped, so field order
            // still decides the result.
            i = ((i * 37 + i7) * 37 + this.screenCaptureTimes.hashCode()) * 37;

            i = (i + (this.skipSeconds != null ? this.skipSeconds.hashCode() : 0)) * 37;
            i = (i + (this.enableExitOnVideoClose != null ? this.enableExitOnVideoClose.hashCode() : 0)) * 37;
            i += (this.closeDialogSetting != null ? this.closeDialogSetting.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    /**
     * Lists only the non-null fields, plus the list when it is non-empty, each prefixed with ", ".
     * The printed labels are fixed strings here and mix camel-case and snake-case forms.
     */
    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        if (this.endpoints != null) {
            localStringBuilder.append(", endpoints=").append(this.endpoints);
        }
        if (this.cacheTop != null) {
            localStringBuilder.append(", cacheTop=").append(this.cacheTop);
        }
        if (this.ifMute != null) {
            localStringBuilder.append(", ifMute=").append(this.ifMute);
        }
        if (this.showClose != null) {
            localStringBuilder.append(", showClose=").append(this.showClose);
        }
        if (this.finished != null) {
            localStringBuilder.append(", finished=").append(this.finished);
        }
        if (this.loadExpired != null) {
            localStringBuilder.append(", loadExpired=").append(this.loadExpired);
        }
        if (this.loadTimeout != null) {
            localStringBuilder.append(", loadTimeout=").append(this.loadTimeout);
        }
        if (this.videoClosePosition != null) {
            localStringBuilder.append(", videoClosePosition=").append(this.videoClosePosition);
        }
        if (this.endcardClosePosition != null) {
            localStringBuilder.append(", endcardClosePosition=").append(this.endcardClosePosition);
        }
        if (this.mutePosition != null) {
            localStringBuilder.append(", mutePostion=").append(this.mutePosition);
        }
        if (this.loadPeriodTime != null) {
            localStringBuilder.append(", loadPeriodTime=").append(this.loadPeriodTime);
        }
        if (this.skipPercent != null) {
            localStringBuilder.append(", skipPercent=").append(this.skipPercent);
        }

        if (this.screenCapture != null) {
            localStringBuilder.append(", screen_capture=").append(this.screenCapture);
        }
        if (!this.screenCaptureTimes.isEmpty()) {
            localStringBuilder.append(", screen_capture_times=").append(this.screenCaptureTimes);
        }

        if (this.skipSeconds != null) {
            localStringBuilder.append(", skipSeconds=").append(this.skipSeconds);
        }
        if (this.enableExitOnVideoClose != null) {
            localStringBuilder.append(", enableExitOnVideoClose=").append(this.enableExitOnVideoClose);
        }
        if (this.closeDialogSetting != null) {
            localStringBuilder.append(", close_dialog_setting=").append(this.closeDialogSetting);
        }
        // The replace swaps the leading ", " for "RvConfig{". With only cacheTop set to 4, ",
        // cacheTop=4" becomes "RvConfig{cacheTop=4}". When nothing was appended, replace on the
        // empty builder just inserts the prefix, giving "RvConfig{}".
        return localStringBuilder.replace(0, 2, "RvConfig{").append('}').toString();
    }

    /**
     * Mutable, public-field builder and the only place where the DEFAULT_ values apply. A fresh
     * builder that goes straight to build() yields cacheTop 4, false for enableExitOnVideoClose, 0
     * or 0.0 for the other scalars, and null for both nested messages.
     */
    public static final class RvConfigBuilder
            extends Message.Builder<RvConfig, RvConfigBuilder> {
        public RvEndpointsConfig endpoints;
        public Integer cacheTop = DEFAULT_CACHE_TOP;
        public Integer ifMute = DEFAULT_IF_MUTE;
        public Integer showClose = DEFAULT_SHOW_CLOSE;
        public Float finished = DEFAULT_FINISHED;
        public Integer loadExpired = DEFAULT_LOAD_EXPIRED;
        public Integer loadTimeout = DEFAULT_LOAD_TIMEOUT;
        public Integer videoClosePosition = DEFAULT_VIDEO_CLOSE_POSITION;
        public Integer endcardClosePosition = DEFAULT_ENDCARD_CLOSE_POSITION;
        public Integer mutePosition = DEFAULT_MUTE_POSITION;
        public Integer loadPeriodTime = DEFAULT_LOAD_PERIOD_TIME;
        public Integer skipPercent = DEFAULT_SKIP_PERCENT;
        public Integer screenCapture = DEFAULT_SCREEN_CAPTURE;
        public Integer skipSeconds = DEFAULT_SKIP_SECONDS;
        public Boolean enableExitOnVideoClose = DEFAULT_ENABLE_EXIT_ON_VIDEO_CLOSE;
        /**
         * There is no setter for this list, so decode and callers add to it directly. build()
         * hands it to the constructor, which copies it, so the builder can keep being changed or
         * reused after building.
         */
        public List<Integer> screenCaptureTimes = Internal.newMutableList();
        public DialogSetting closeDialogSetting;

        /**
         * Each setter stores its argument as given, null included, and returns this so that calls
         * can be chained.
         */
        public RvConfigBuilder setCloseDialogSetting(DialogSetting closeDialogSetting) {
            this.closeDialogSetting = closeDialogSetting;
            return this;
        }

        public RvConfigBuilder setEndpoints(RvEndpointsConfig paramRvEndpointsConfig) {
            this.endpoints = paramRvEndpointsConfig;
            return this;
        }

        public RvConfigBuilder setEnableExitOnVideoClose(Boolean paramBoolean) {
            this.enableExitOnVideoClose = paramBoolean;
            return this;
        }

        public RvConfigBuilder setFinished(Float paramFloat) {
            this.finished = paramFloat;
            return this;
        }

        public RvConfigBuilder setCacheTop(Integer paramInteger) {
            this.cacheTop = paramInteger;
            return this;
        }

        public RvConfigBuilder setEndcardClosePosition(Integer paramInteger) {
            this.endcardClosePosition = paramInteger;
            return this;
        }

        /**
         * Passes the current values straight to the constructor. Unknown fields collected through
         * addUnknownField are packed into the ByteString by buildUnknownFields.
         */
        @Override
        public RvConfig build() {
            return new RvConfig(this.endpoints, this.cacheTop, this.ifMute, this.showClose, this.finished, this.loadExpired, this.loadTimeout, this.videoClosePosition, this.endcardClosePosition, this.mutePosition,
                    this.loadPeriodTime, this.skipPercent,
                    this.screenCapture, this.screenCaptureTimes,
                    this.skipSeconds, this.enableExitOnVideoClose, this.closeDialogSetting, super.buildUnknownFields());
        }

        public RvConfigBuilder setIfMute(Integer paramInteger) {
            this.ifMute = paramInteger;
            return this;
        }

        public RvConfigBuilder setLoadExpired(Integer paramInteger) {
            this.loadExpired = paramInteger;
            return this;
        }

        public RvConfigBuilder setLoadPeriodTime(Integer paramInteger) {
            this.loadPeriodTime = paramInteger;
            return this;
        }

        public RvConfigBuilder setLoadTimeout(Integer paramInteger) {
            this.loadTimeout = paramInteger;
            return this;
        }

        public RvConfigBuilder setMutePosition(Integer paramInteger) {
            this.mutePosition = paramInteger;
            return this;
        }

        public RvConfigBuilder setScreenCapture(Integer paramInteger) {
            this.screenCapture = paramInteger;
            return this;
        }

        public RvConfigBuilder setShowClose(Integer paramInteger) {
            this.showClose = paramInteger;
            return this;
        }

        public RvConfigBuilder setSkipPercent(Integer paramInteger) {
            this.skipPercent = paramInteger;
            return this;
        }

        public RvConfigBuilder setSkipSeconds(Integer paramInteger) {
            this.skipSeconds = paramInteger;
            return this;
        }

        public RvConfigBuilder setVideoClosePosition(Integer paramInteger) {
            this.videoClosePosition = paramInteger;
            return this;
        }
    }

    /**
     * The adapter is declared LENGTH_DELIMITED because an encoded message travels as a
     * length-prefixed byte run when it is nested or repeated.
     */
    private static final class RvConfigAdapter
            extends ProtoAdapter<RvConfig> {
        public RvConfigAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RvConfig.class);
        }

        /**
         * Sums, for each field, the bytes of its tag key plus its value, then adds the
         * unknown-field bytes; a null field counts 0 bytes. Example: cacheTop 4 under tag 2 takes
         * one key byte ((2<<3)|0 = 16) and one varint byte, so 2 bytes in total. This sum must
         * cover the same tags and adapters as encode, or any length prefix written from it will
         * not match the bytes actually written.
         */
        @Override
        public int encodedSize(RvConfig paramRvConfig) {
            return RvEndpointsConfig.ADAPTER.encodedSizeWithTag(1, paramRvConfig.endpoints) + ProtoAdapter.UINT32.encodedSizeWithTag(2, paramRvConfig.cacheTop)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, paramRvConfig.ifMute) + ProtoAdapter.UINT32.encodedSizeWithTag(4, paramRvConfig.showClose)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(5, paramRvConfig.finished) + ProtoAdapter.UINT32.encodedSizeWithTag(6, paramRvConfig.loadExpired)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, paramRvConfig.loadTimeout) + ProtoAdapter.UINT32.encodedSizeWithTag(8, paramRvConfig.videoClosePosition)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, paramRvConfig.endcardClosePosition) + ProtoAdapter.UINT32.encodedSizeWithTag(10, paramRvConfig.mutePosition)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, paramRvConfig.loadPeriodTime) + ProtoAdapter.UINT32.encodedSizeWithTag(12, paramRvConfig.skipPercent)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, paramRvConfig.screenCapture)
                    +ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(14,paramRvConfig.screenCaptureTimes)
                    + ProtoAdapter.INT32.encodedSizeWithTag(15, paramRvConfig.skipSeconds)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(16, paramRvConfig.enableExitOnVideoClose)
                    + com.sigmob.sdk.base.models.ssp.pb.DialogSetting.ADAPTER.encodedSizeWithTag(17, paramRvConfig.closeDialogSetting)
                    + paramRvConfig.unknownFields().size();
        }

        /**
         * Starting from a fresh builder means every tag absent from the input keeps its builder
         * default, for example cacheTop 4, rather than null. For a scalar tag that appears more
         * than once, the setter runs again, so the last value read wins.
         */
        @Override
        public RvConfig decode(ProtoReader reader)
                throws IOException {
            RvConfig.RvConfigBuilder localRvConfigBuilder = new RvConfig.RvConfigBuilder();
            // The token returned here must be passed to endMessage, which closes this message's
            // bounds in the reader.
            long l = reader.beginMessage();
            for (; ; ) {
                int i = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                if (i == -1) {
                    break;
                }
                switch (i) {
                    // An unrecognised tag is read raw according to its wire encoding and kept in
                    // the builder, so a later encode writes it back instead of dropping it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        localRvConfigBuilder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 1:
                        localRvConfigBuilder.setEndpoints(RvEndpointsConfig.ADAPTER.decode(reader));
                        break;
                    case 2:
                        localRvConfigBuilder.setCacheTop(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        localRvConfigBuilder.setIfMute(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        localRvConfigBuilder.setShowClose(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        localRvConfigBuilder.setFinished(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 6:
                        localRvConfigBuilder.setLoadExpired(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        localRvConfigBuilder.setLoadTimeout(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        localRvConfigBuilder.setVideoClosePosition(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        localRvConfigBuilder.setEndcardClosePosition(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        localRvConfigBuilder.setMutePosition(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        localRvConfigBuilder.setLoadPeriodTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        localRvConfigBuilder.setSkipPercent(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        localRvConfigBuilder.setScreenCapture(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        // Appends rather than overwrites: N occurrences of tag 14 produce N
                        // elements, in the order they were read.
                        localRvConfigBuilder.screenCaptureTimes.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        localRvConfigBuilder.setSkipSeconds(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 16:
                        localRvConfigBuilder.setEnableExitOnVideoClose(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 17:
                        localRvConfigBuilder.setCloseDialogSetting(com.sigmob.sdk.base.models.ssp.pb.DialogSetting.ADAPTER.decode(reader));
                        break;

                }
            }

            reader.endMessage(l);
            return localRvConfigBuilder.build();
        }

        /**
         * Writes the known tags in ascending order from 1 to 17, matching encodedSize term for
         * term.
         */
        @Override
        public void encode(ProtoWriter writer, RvConfig paramRvConfig)
                throws IOException {
            RvEndpointsConfig.ADAPTER.encodeWithTag(writer, 1, paramRvConfig.endpoints);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, paramRvConfig.cacheTop);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, paramRvConfig.ifMute);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, paramRvConfig.showClose);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 5, paramRvConfig.finished);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, paramRvConfig.loadExpired);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, paramRvConfig.loadTimeout);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, paramRvConfig.videoClosePosition);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, paramRvConfig.endcardClosePosition);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, paramRvConfig.mutePosition);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, paramRvConfig.loadPeriodTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, paramRvConfig.skipPercent);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, paramRvConfig.screenCapture);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 14, paramRvConfig.screenCaptureTimes);
            ProtoAdapter.INT32.encodeWithTag(writer, 15, paramRvConfig.skipSeconds);
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, paramRvConfig.enableExitOnVideoClose);
            com.sigmob.sdk.base.models.ssp.pb.DialogSetting.ADAPTER.encodeWithTag(writer, 17, paramRvConfig.closeDialogSetting);
            // Unknown fields always go after all the known ones, so their original position among
            // the fields is not kept.
            writer.writeBytes(paramRvConfig.unknownFields());
        }
    }
}
