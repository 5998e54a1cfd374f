/*
 * Defines an immutable Wire message with two string fields, ads under tag 1 and strategy under tag
 * 2; RvConfig embeds it under its own tag 1. Instances come from the builder or from the adapter's
 * decode, which fills a builder and calls build(). ADAPTER also backs the Parcelable CREATOR, and
 * tags it does not recognise are kept and written back on encode.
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

public final class RvEndpointsConfig
        extends AndroidMessage<RvEndpointsConfig, RvEndpointsConfig.RvEndpointsConfigBuilder> {
    /**
     * Must stay declared above CREATOR: static fields initialise in order, and newCreator would
     * otherwise receive a null adapter.
     */
    public static final ProtoAdapter<RvEndpointsConfig> ADAPTER = new RvEndpointsConfigAdapter();
    public static final Parcelable.Creator<RvEndpointsConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String ads;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String strategy;

    /**
     * Applies no defaults: a null string passed here stays null, unlike values that come through
     * the builder.
     */
    public RvEndpointsConfig(String ads, String strategy, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ads = ads;
        this.strategy = strategy;
    }

    @Override
    public RvEndpointsConfigBuilder newBuilder() {
        RvEndpointsConfigBuilder builder = new RvEndpointsConfigBuilder();
        builder.ads = this.ads;
        builder.strategy = this.strategy;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object paramObject) {
        boolean equal = true;
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof RvEndpointsConfig)) {
            return false;
        }
        // Internal.equals is null-safe but treats null and an empty string as different. So a
        // constructed instance holding null is not equal to a decoded one holding the builder's
        // empty string.
        if ((!unknownFields().equals(((AndroidMessage) paramObject).unknownFields())) || (!Internal.equals(this.ads, ((RvEndpointsConfig) paramObject).ads)) || (!Internal.equals(this.strategy, ((RvEndpointsConfig) paramObject).strategy))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Example: with an unknown-fields hash u and both strings null, the result is
            // (u*37+0)*37+0. It is cached in the inherited field until a nonzero value sticks.
            i = (unknownFields().hashCode() * 37 + (this.ads != null ? this.ads.hashCode() : 0)) * 37 + (this.strategy != null ? this.strategy.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        if (this.ads != null) {
            localStringBuilder.append(", ads=").append(this.ads);
        }
        if (this.strategy != null) {
            localStringBuilder.append(", strategy=").append(this.strategy);
        }
        // Swaps the leading ", " for the class prefix; when both fields are null the output is
        // "RvEndpointsConfig{}".
        return localStringBuilder.replace(0, 2, "RvEndpointsConfig{").append('}').toString();
    }

    public static final class RvEndpointsConfigBuilder
            extends Message.Builder<RvEndpointsConfig, RvEndpointsConfigBuilder> {
        /**
         * Both strings start empty rather than null, so a decoded message that lacks tag 1 or tag
         * 2 still has non-null fields.
         */
        public String ads = "";
        public String strategy = "";

        public RvEndpointsConfigBuilder setAds(String paramString) {
            this.ads = paramString;
            return this;
        }

        @Override
        public RvEndpointsConfig build() {
            return new RvEndpointsConfig(this.ads, this.strategy, super.buildUnknownFields());
        }

        public RvEndpointsConfigBuilder setStrategy(String paramString) {
            this.strategy = paramString;
            return this;
        }
    }


    private static final class RvEndpointsConfigAdapter
            extends ProtoAdapter<RvEndpointsConfig> {
        public RvEndpointsConfigAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RvEndpointsConfig.class);
        }

        @Override
        public int encodedSize(RvEndpointsConfig paramRvEndpointsConfig) {
            // Must cover the same tags as encode so that the length prefix RvConfig writes for tag
            // 1 matches the bytes that follow; a null string adds 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, paramRvEndpointsConfig.ads) + ProtoAdapter.STRING.encodedSizeWithTag(2, paramRvEndpointsConfig.strategy) + paramRvEndpointsConfig.unknownFields().size();
        }

        @Override
        public RvEndpointsConfig decode(ProtoReader reader)
                throws IOException {
            RvEndpointsConfig.RvEndpointsConfigBuilder localRvEndpointsConfigBuilder = new RvEndpointsConfig.RvEndpointsConfigBuilder();
            long l = reader.beginMessage();
            // Loops until nextTag returns -1. A repeated tag 1 or 2 overwrites the earlier value,
            // and any other tag is kept as an unknown field.
            for (; ; ) {
                int i = reader.nextTag();
                if (i == -1) {
                    break;
                }
                switch (i) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        localRvEndpointsConfigBuilder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 1:
                        localRvEndpointsConfigBuilder.setAds(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        localRvEndpointsConfigBuilder.setStrategy(ProtoAdapter.STRING.decode(reader));
                        break;
                }
            }
            reader.endMessage(l);
            return localRvEndpointsConfigBuilder.build();
        }

        @Override
        public void encode(ProtoWriter writer, RvEndpointsConfig paramRvEndpointsConfig)
                throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, paramRvEndpointsConfig.ads);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, paramRvEndpointsConfig.strategy);
            // Unknown fields are written after both known strings, whatever their original
            // position in the input.
            writer.writeBytes(paramRvEndpointsConfig.unknownFields());
        }
    }
}
