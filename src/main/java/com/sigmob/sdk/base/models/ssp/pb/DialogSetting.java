/*
 * Carries the nested dialog setting message without reading any of its fields. ADAPTER decodes all
 * fields as unknown ones and writes them back as they came, and CREATOR parcels through that
 * adapter.
 */
package com.sigmob.sdk.base.models.ssp.pb;

import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/**
 * Nested config message with no field this SDK reads: all of them are kept as unknown fields.
 */
public final class DialogSetting extends UnknownFieldsMessage<DialogSetting, DialogSetting.DialogSettingBuilder> {
    public static final ProtoAdapter<DialogSetting> ADAPTER = new Adapter<>(DialogSetting.class, DialogSettingBuilder::new);
    /**
     * Declared after ADAPTER because it is built from it.
     */
    public static final Parcelable.Creator<DialogSetting> CREATOR = newCreator(ADAPTER);

    public DialogSetting(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public DialogSettingBuilder newBuilder() {
        DialogSettingBuilder builder = new DialogSettingBuilder();
        // Without this copy the builder would start empty; with it, build() gives a message equal
        // to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class DialogSettingBuilder extends Message.Builder<DialogSetting, DialogSettingBuilder> {
        @Override
        public DialogSetting build() {
            return new DialogSetting(buildUnknownFields());
        }
    }
}
