/*
 * Holds the nested splash config as uninterpreted bytes. ADAPTER keeps each decoded field as an
 * unknown field, and encode and newBuilder pass those bytes on unchanged.
 */
package com.sigmob.sdk.base.models.ssp.pb;

import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/**
 * Nested config message with no field this SDK reads: all of them are kept as unknown fields.
 */
public final class SplashConfig extends UnknownFieldsMessage<SplashConfig, SplashConfig.SplashConfigBuilder> {
    public static final ProtoAdapter<SplashConfig> ADAPTER = new Adapter<>(SplashConfig.class, SplashConfigBuilder::new);
    public static final Parcelable.Creator<SplashConfig> CREATOR = newCreator(ADAPTER);

    public SplashConfig(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Copies this message's fields into a new builder. Building at once therefore gives an equal
     * message, since equals compares only those bytes.
     */
    @Override
    public SplashConfigBuilder newBuilder() {
        SplashConfigBuilder builder = new SplashConfigBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class SplashConfigBuilder extends Message.Builder<SplashConfig, SplashConfigBuilder> {
        @Override
        public SplashConfig build() {
            return new SplashConfig(buildUnknownFields());
        }
    }
}
