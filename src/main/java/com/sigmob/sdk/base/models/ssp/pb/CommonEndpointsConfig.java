/*
 * Keeps the nested endpoints config as raw fields it never interprets. Decoding through ADAPTER
 * stores each tagged field as an unknown field, and encoding writes those bytes back, so the
 * message passes through parsing, parceling and rebuilding unchanged.
 */
package com.sigmob.sdk.base.models.ssp.pb;

import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/**
 * Nested config message with no field this SDK reads: all of them are kept as unknown fields.
 */
public final class CommonEndpointsConfig extends UnknownFieldsMessage<CommonEndpointsConfig, CommonEndpointsConfig.CommonEndpointsConfigBuilder> {
    /**
     * The builder supplier gives each decode a fresh builder to collect fields into.
     */
    public static final ProtoAdapter<CommonEndpointsConfig> ADAPTER = new Adapter<>(CommonEndpointsConfig.class, CommonEndpointsConfigBuilder::new);
    public static final Parcelable.Creator<CommonEndpointsConfig> CREATOR = newCreator(ADAPTER);

    public CommonEndpointsConfig(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public CommonEndpointsConfigBuilder newBuilder() {
        CommonEndpointsConfigBuilder builder = new CommonEndpointsConfigBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class CommonEndpointsConfigBuilder extends Message.Builder<CommonEndpointsConfig, CommonEndpointsConfigBuilder> {
        @Override
        public CommonEndpointsConfig build() {
            // buildUnknownFields returns every field added during a decode or copied in by
            // newBuilder.
            return new CommonEndpointsConfig(buildUnknownFields());
        }
    }
}
