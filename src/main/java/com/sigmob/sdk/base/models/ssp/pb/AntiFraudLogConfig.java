/*
 * Wraps a nested config message as opaque bytes. Its ADAPTER, from UnknownFieldsMessage, decodes
 * every field into unknown fields and encodes them back unchanged, and CREATOR parcels the message
 * through the same adapter. newBuilder and the builder carry those bytes across, so a rebuilt
 * message equals the decoded one.
 */
package com.sigmob.sdk.base.models.ssp.pb;

import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/**
 * Nested config message with no field this SDK reads: all of them are kept as unknown fields.
 */
public final class AntiFraudLogConfig extends UnknownFieldsMessage<AntiFraudLogConfig, AntiFraudLogConfig.AntiFraudLogConfigBuilder> {
    public static final ProtoAdapter<AntiFraudLogConfig> ADAPTER = new Adapter<>(AntiFraudLogConfig.class, AntiFraudLogConfigBuilder::new);
    public static final Parcelable.Creator<AntiFraudLogConfig> CREATOR = newCreator(ADAPTER);

    public AntiFraudLogConfig(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public AntiFraudLogConfigBuilder newBuilder() {
        AntiFraudLogConfigBuilder builder = new AntiFraudLogConfigBuilder();
        // Copying the unknown fields is what keeps a rebuild byte-identical; without it the
        // builder would produce an empty message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class AntiFraudLogConfigBuilder extends Message.Builder<AntiFraudLogConfig, AntiFraudLogConfigBuilder> {
        @Override
        public AntiFraudLogConfig build() {
            return new AntiFraudLogConfig(buildUnknownFields());
        }
    }
}
