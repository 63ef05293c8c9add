/*
 * Defines three protocol buffer message classes: Quote, its nested ResourcesThumbnails, and
 * Portfolio, which is a list of Quotes. Each class has a shared default instance, per-field
 * presence flags, wire-format writing and parsing, and a mutable Builder. A Builder fills its
 * single result object through setters, merges or a tag-driven read loop, then hands it out
 * through buildPartial, after which that builder cannot be reused. The outer class's static
 * initializer parses the embedded descriptor data, with MeterDataManager's descriptor as a
 * dependency, and stores the per-message descriptors and accessor tables that the nested classes
 * return. Each nested static block calls internalForceInit so this setup has run before those
 * tables are read.
 */
package com.norribex.protocolBuf.Datas;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Holder with no instances. Its state is the file descriptor plus the per-message descriptors and
 * accessor tables, all assigned once by the static initializer near the end of the class.
 */
public final class DataSyncManager {
	private DataSyncManager() {
	}

	/**
	 * Adds nothing to the registry: none of the messages here declares extensions, and the
	 * descriptor assigner below likewise returns no registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Message with one required field, msgHead, and six optional ones: an int returnParams and
	 * five sub-messages. One sub-message is the nested ResourcesThumbnails; the other four come
	 * from MeterDataManager. Each field pairs a value with a has flag, and only flagged fields are
	 * written or merged.
	 */
	public static final class Quote extends
			com.google.protobuf.GeneratedMessage {
		// Use Quote.newBuilder() to construct.
		private Quote() {
			// Only this constructor, reached through Builder.create and clear, sets up the
			// sub-message defaults for a new Quote.
			initFields();
		}

		/**
		 * Leaves the sub-message fields null. Only the static block uses it, to create the default
		 * instance before running initFields on it.
		 */
		private Quote(boolean noInit) {
		}

		/**
		 * Shared empty Quote. mergeFrom compares against it by identity to skip work, and
		 * getDefaultInstanceForType returns it.
		 */
		private static final Quote defaultInstance;

		/**
		 * Every caller gets the same object, so it must never be modified.
		 */
		public static Quote getDefaultInstance() {
			return defaultInstance;
		}

		public Quote getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			// Reads a static field that the outer class's descriptor assigner fills in; it stays
			// null until that initializer has run.
			return DataSyncManager.internal_static_Datas_Quote_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			// The base class uses this table for its descriptor-driven accessors. The names given
			// to it in the assigner must follow the declared field order.
			return DataSyncManager.internal_static_Datas_Quote_fieldAccessorTable;
		}

		// 必须的协议消息头
		public static final int MSGHEAD_FIELD_NUMBER = 1;
		/**
		 * Presence is tracked by this flag rather than by comparing msgHead_ with its default, so
		 * an explicitly set default value is still serialized.
		 */
		private boolean hasMsgHead;
		private java.lang.String msgHead_ = "";

		public boolean hasMsgHead() {
			return hasMsgHead;
		}

		public java.lang.String getMsgHead() {
			return msgHead_;
		}

		// 请求回复符
		public static final int RETURNPARAMS_FIELD_NUMBER = 2;
		/**
		 * returnParams_ is a primitive, so this flag is the only way to tell an explicit 0 from an
		 * absent field.
		 */
		private boolean hasReturnParams;
		private int returnParams_ = 0;

		public boolean hasReturnParams() {
			return hasReturnParams;
		}

		public int getReturnParams() {
			return returnParams_;
		}

		// 缩略图集合
		public static final int THUMBNAIL_FIELD_NUMBER = 3;
		private boolean hasThumbnail;
		/**
		 * Not null once the object is built: initFields and clearThumbnail assign the default
		 * instance, and setThumbnail(ResourcesThumbnails) rejects null.
		 */
		private ResourcesThumbnails thumbnail_;

		public boolean hasThumbnail() {
			return hasThumbnail;
		}

		/**
		 * Returns the default instance, not null, when the field was never set, so callers should
		 * test hasThumbnail to tell the two apart.
		 */
		public ResourcesThumbnails getThumbnail() {
			return thumbnail_;
		}

		// 日志文件
		public static final int LOGINFO_FIELD_NUMBER = 4;
		private boolean hasLogInfo;
		private MeterDataManager.LogInfo logInfo_;

		public boolean hasLogInfo() {
			return hasLogInfo;
		}

		public MeterDataManager.LogInfo getLogInfo() {
			return logInfo_;
		}

		// 多仪表数据集
		public static final int MULTIMETERDATA_FIELD_NUMBER = 5;
		private boolean hasMultiMeterData;
		private MeterDataManager.MultiMeterData multiMeterData_;

		public boolean hasMultiMeterData() {
			return hasMultiMeterData;
		}

		public MeterDataManager.MultiMeterData getMultiMeterData() {
			return multiMeterData_;
		}

		// 波形信息
		public static final int WAVEINFODATA_FIELD_NUMBER = 6;
		private boolean hasWaveInfoData;
		private MeterDataManager.WaveInfoData waveInfoData_;

		public boolean hasWaveInfoData() {
			return hasWaveInfoData;
		}

		public MeterDataManager.WaveInfoData getWaveInfoData() {
			return waveInfoData_;
		}

		// 测距图
		public static final int DISTANCEDATA_FIELD_NUMBER = 7;
		private boolean hasDistanceData;
		private MeterDataManager.DistanceImage distanceData_;

		public boolean hasDistanceData() {
			return hasDistanceData;
		}

		public MeterDataManager.DistanceImage getDistanceData() {
			return distanceData_;
		}

		/**
		 * Points each sub-message field at its type's default instance so getters return an object
		 * even for unset fields.
		 */
		private void initFields() {
			thumbnail_ = ResourcesThumbnails.getDefaultInstance();
			logInfo_ = MeterDataManager.LogInfo.getDefaultInstance();
			multiMeterData_ = MeterDataManager.MultiMeterData
					.getDefaultInstance();
			waveInfoData_ = MeterDataManager.WaveInfoData.getDefaultInstance();
			distanceData_ = MeterDataManager.DistanceImage.getDefaultInstance();
		}

		/**
		 * Only msgHead is required. The result is that flag alone, so a Quote with every
		 * sub-message absent still counts as initialized, and build and the parse methods reject
		 * only a Quote that lacks msgHead.
		 */
		public final boolean isInitialized() {
			return hasMsgHead;

		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Computes and caches this message's size, and through computeMessageSize the sizes of
			// each present sub-message. The length prefixes written by writeMessage below then
			// reuse the cached values.
			getSerializedSize();
			// Fields go out in ascending field-number order and only when their has flag is set.
			// Unknown fields kept from parsing follow the known ones.
			if (hasMsgHead()) {
				output.writeString(1, getMsgHead());
			}
			if (hasReturnParams()) {
				output.writeInt32(2, getReturnParams());
			}
			if (hasThumbnail()) {
				output.writeMessage(3, getThumbnail());
			}
			if (hasLogInfo()) {
				output.writeMessage(4, getLogInfo());
			}
			if (hasMultiMeterData()) {
				output.writeMessage(5, getMultiMeterData());
			}
			if (hasWaveInfoData()) {
				output.writeMessage(6, getWaveInfoData());
			}
			if (hasDistanceData()) {
				output.writeMessage(7, getDistanceData());
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks a size not yet computed. Real sizes are never negative, so a Quote with nothing
		 * set caches 0. The cache is never reset, which relies on the message not changing once
		 * Builder.buildPartial has given it out.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasMsgHead()) {
				// For a three-character ASCII msgHead this adds 5 bytes: one tag byte for field 1,
				// one length byte and three data bytes.
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getMsgHead());
			}
			if (hasReturnParams()) {
				// A returnParams of 300 costs 3 bytes: a tag byte plus a two-byte varint. A
				// negative value is sign-extended to a ten-byte varint, giving 11.
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(2, getReturnParams());
			}
			if (hasThumbnail()) {
				// computeMessageSize adds the tag, a varint length prefix and the sub-message's
				// own getSerializedSize, which that message caches in turn.
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(3, getThumbnail());
			}
			if (hasLogInfo()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(4, getLogInfo());
			}
			if (hasMultiMeterData()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(5, getMultiMeterData());
			}
			if (hasWaveInfoData()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(6, getWaveInfoData());
			}
			if (hasDistanceData()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(7, getDistanceData());
			}
			// Unknown fields retained from parsing are counted so that re-serializing a parsed
			// Quote reproduces them.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static Quote parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Each parse overload builds a fresh builder, merges the input and finishes with
			// buildParsed. Bytes without field 1 therefore raise InvalidProtocolBufferException
			// rather than yield a Quote.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Quote parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// The registry is passed down into nested message parsing for any extensions it holds.
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		/**
		 * Same path as the ByteString form, reading from an in-memory array.
		 */
		public static Quote parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Quote parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		/**
		 * Reads until the stream ends, so the stream must contain exactly one Quote; use
		 * parseDelimitedFrom for several messages in a row.
		 */
		public static Quote parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Quote parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		/**
		 * Reads a varint length prefix and then that many bytes. mergeDelimitedFrom returns false
		 * when the stream is already at its end, and that case is reported as null rather than as
		 * an exception.
		 */
		public static Quote parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static Quote parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		/**
		 * Parses from a CodedInputStream the caller already owns, so reading continues from the
		 * stream's current position.
		 */
		public static Quote parseFrom(com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Quote parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed(); 
		}

		/**
		 * Every builder starts with a fresh Quote whose sub-message fields hold defaults.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		/**
		 * Instance form of newBuilder for code that holds only a Quote object; it ignores this
		 * instance's fields.
		 */
		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields the prototype marks present, plus its unknown fields. Sub-message
		 * objects go through the mergeX methods and are taken by reference when nothing is there
		 * yet.
		 */
		public static Builder newBuilder(Quote prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * Starts a new builder seeded from this message; this Quote itself stays unchanged.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Owns one mutable Quote in result, and every setter writes straight into it. buildPartial
		 * hands that object out and drops the reference, so a builder cannot be reused after
		 * building.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> {
			private Quote result;

			private Builder() {
			}

			/**
			 * The only way to get a Builder; it pairs the builder with a freshly initialized
			 * Quote.
			 */
			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new Quote();
				return builder;
			}

			/**
			 * Exposes the in-progress message to the base builder class, which reads and merges
			 * through it.
			 */
			protected Quote internalGetResult() {
				return result;
			}

			public Builder clear() {
				// Valid only before building. After buildPartial, result is null and this throws
				// instead of quietly starting a new message.
				if (result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				result = new Quote();
				return this;
			}

			public Builder clone() {
				// Copies the current state into a new builder through mergeFrom(Quote), so only
				// present fields and unknown fields carry over.
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return Quote.getDescriptor();
			}

			/**
			 * Returns the shared empty Quote, not this builder's in-progress message.
			 */
			public Quote getDefaultInstanceForType() {
				return Quote.getDefaultInstance();
			}

			/**
			 * Delegates to the in-progress message, so this reports whether msgHead has been set
			 * so far.
			 */
			public boolean isInitialized() {
				return result.isInitialized();
			}

			public Quote build() {
				// The result != null test lets a second build() reach buildPartial's already-built
				// IllegalStateException instead of failing inside isInitialized.
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			/**
			 * Used only by the parse methods. An uninitialized result is reported as the checked
			 * InvalidProtocolBufferException that parse callers already handle.
			 */
			private Quote buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			public Quote buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				// Ownership of the Quote passes to the caller. Clearing result makes later builder
				// calls fail rather than change a message that is already in use.
				Quote returnMe = result;
				result = null;
				return returnMe;
			}

			/**
			 * Messages of any other type go to the base builder's descriptor-driven merge.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof Quote) {
					return mergeFrom((Quote) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(Quote other) {
				// Identity check on the shared default: merging it would change nothing, because
				// it has no has flag set.
				if (other == Quote.getDefaultInstance())
					return this;
				// Scalar fields present in other overwrite this builder's values. Sub-messages go
				// through the mergeX methods, so their own fields combine instead of being
				// replaced.
				if (other.hasMsgHead()) {
					setMsgHead(other.getMsgHead());
				}
				if (other.hasReturnParams()) {
					setReturnParams(other.getReturnParams());
				}
				if (other.hasThumbnail()) {
					mergeThumbnail(other.getThumbnail());
				}
				if (other.hasLogInfo()) {
					mergeLogInfo(other.getLogInfo());
				}
				if (other.hasMultiMeterData()) {
					mergeMultiMeterData(other.getMultiMeterData());
				}
				if (other.hasWaveInfoData()) {
					mergeWaveInfoData(other.getWaveInfoData());
				}
				if (other.hasDistanceData()) {
					mergeDistanceData(other.getDistanceData());
				}
				// Unknown fields from other are merged in, so data this class cannot interpret is
				// carried along.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// Starts from the unknown fields already held, so a second merge adds to them
				// rather than discarding them.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					// A tag packs the field number and wire type as number*8 + type. readTag
					// returns 0 at end of input, which ends the loop.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					default: {
						// Unknown tags are kept in unknownFields. parseUnknownField returns false
						// on an end-group tag, which ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					// 10 = field 1 * 8 + wire type 2, a length-delimited string.
					case 10: {
						setMsgHead(input.readString());
						break;
					}
					// 16 = field 2 * 8 + wire type 0, a varint.
					case 16: {
						setReturnParams(input.readInt32()); 
						break;
					}
					// 26 = field 3 * 8 + 2. If thumbnail was already read, that value seeds
					// subBuilder, so a repeated occurrence in the stream merges into it field by
					// field.
					case 26: {
						ResourcesThumbnails.Builder subBuilder = ResourcesThumbnails
								.newBuilder();
						if (hasThumbnail()) {
							subBuilder.mergeFrom(getThumbnail());
						}
						input.readMessage(subBuilder, extensionRegistry);
						// buildPartial skips the nested initialization check; only Quote's own
						// check runs, at the end, in buildParsed.
						setThumbnail(subBuilder.buildPartial());
						break;
					}
					// 34 = field 4 * 8 + 2. An earlier LogInfo seeds the new builder just as for
					// thumbnail.
					case 34: {
						MeterDataManager.LogInfo.Builder subBuilder = MeterDataManager.LogInfo
								.newBuilder();
						if (hasLogInfo()) {
							subBuilder.mergeFrom(getLogInfo());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setLogInfo(subBuilder.buildPartial());
						break;
					}
					// 42 = field 5 * 8 + 2, with the same merge-on-repeat handling.
					case 42: {
						MeterDataManager.MultiMeterData.Builder subBuilder = MeterDataManager.MultiMeterData
								.newBuilder();
						if (hasMultiMeterData()) {
							subBuilder.mergeFrom(getMultiMeterData());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setMultiMeterData(subBuilder.buildPartial());
						break;
					}
					// 50 = field 6 * 8 + 2, with the same merge-on-repeat handling.
					case 50: {
						MeterDataManager.WaveInfoData.Builder subBuilder = MeterDataManager.WaveInfoData
								.newBuilder();
						if (hasWaveInfoData()) {
							subBuilder.mergeFrom(getWaveInfoData());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setWaveInfoData(subBuilder.buildPartial());
						break;
					}
					// 58 = field 7 * 8 + 2, with the same merge-on-repeat handling.
					case 58: {
						MeterDataManager.DistanceImage.Builder subBuilder = MeterDataManager.DistanceImage
								.newBuilder();
						if (hasDistanceData()) {
							subBuilder.mergeFrom(getDistanceData());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setDistanceData(subBuilder.buildPartial());
						break;
					}
					}
				}
			}

			// 必须的协议消息头
			public boolean hasMsgHead() {
				// Builder getters read the in-progress Quote directly.
				return result.hasMsgHead();
			}

			public java.lang.String getMsgHead() {
				return result.getMsgHead();
			}

			/**
			 * Null is rejected so that writeTo and getSerializedSize can rely on a non-null string
			 * whenever hasMsgHead is set.
			 */
			public Builder setMsgHead(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasMsgHead = true;
				result.msgHead_ = value;
				return this;
			}

			/**
			 * Resets both the flag and the value. The value is taken from the default instance, so
			 * getMsgHead afterwards matches a Quote that never had the field.
			 */
			public Builder clearMsgHead() {
				result.hasMsgHead = false;
				result.msgHead_ = getDefaultInstance().getMsgHead();
				return this;
			}

			// 请求回复符
			public boolean hasReturnParams() {
				return result.hasReturnParams();
			}

			public int getReturnParams() {
				return result.getReturnParams();
			}

			/**
			 * Any int is accepted, negative included; no null check applies to a primitive.
			 */
			public Builder setReturnParams(int value) { 
				result.hasReturnParams = true;
				result.returnParams_ = value;
				return this;
			}

			public Builder clearReturnParams() {
				result.hasReturnParams = false;
				result.returnParams_ = 0;
				return this;
			}

			// 缩略图集合
			public boolean hasThumbnail() {
				return result.hasThumbnail();
			}

			public ResourcesThumbnails getThumbnail() {
				return result.getThumbnail();
			}

			/**
			 * Replaces the whole sub-message by reference; use mergeThumbnail to combine fields
			 * instead.
			 */
			public Builder setThumbnail(ResourcesThumbnails value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasThumbnail = true;
				result.thumbnail_ = value;
				return this;
			}

			/**
			 * build() on the given builder runs that builder's own initialization check and leaves
			 * it unusable afterwards.
			 */
			public Builder setThumbnail(
					ResourcesThumbnails.Builder builderForValue) {
				result.hasThumbnail = true;
				result.thumbnail_ = builderForValue.build();
				return this;
			}

			/**
			 * Merges only when a real value is already present. If thumbnail is absent or still
			 * the shared default, value replaces it by reference. Either way the field is then
			 * marked present, even when value is the default instance.
			 */
			public Builder mergeThumbnail(ResourcesThumbnails value) {
				if (result.hasThumbnail()
						&& result.thumbnail_ != ResourcesThumbnails
								.getDefaultInstance()) {
					result.thumbnail_ = ResourcesThumbnails
							.newBuilder(result.thumbnail_).mergeFrom(value)
							.buildPartial();
				} else {
					result.thumbnail_ = value;
				}
				result.hasThumbnail = true;
				return this;
			}

			/**
			 * Restores the default instance rather than null, so getThumbnail keeps returning an
			 * object.
			 */
			public Builder clearThumbnail() {
				result.hasThumbnail = false;
				result.thumbnail_ = ResourcesThumbnails.getDefaultInstance();
				return this;
			}

			// 日志文件
			public boolean hasLogInfo() {
				return result.hasLogInfo();
			}

			public MeterDataManager.LogInfo getLogInfo() {
				return result.getLogInfo();
			}

			/**
			 * Rejects null for the same reason as setMsgHead: writeTo would otherwise serialize a
			 * missing object.
			 */
			public Builder setLogInfo(MeterDataManager.LogInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasLogInfo = true;
				result.logInfo_ = value;
				return this;
			}

			/**
			 * The passed builder is consumed by build() and cannot be reused.
			 */
			public Builder setLogInfo(MeterDataManager.LogInfo.Builder builderForValue) {
				result.hasLogInfo = true;
				result.logInfo_ = builderForValue.build();
				return this;
			}

			/**
			 * Same rule as mergeThumbnail: merge into an existing non-default LogInfo, otherwise
			 * take value as it is.
			 */
			public Builder mergeLogInfo(MeterDataManager.LogInfo value) {
				if (result.hasLogInfo()
						&& result.logInfo_ != MeterDataManager.LogInfo
								.getDefaultInstance()) {
					result.logInfo_ = MeterDataManager.LogInfo
							.newBuilder(result.logInfo_).mergeFrom(value)
							.buildPartial();
				} else {
					result.logInfo_ = value;
				}
				result.hasLogInfo = true;
				return this;
			}

			public Builder clearLogInfo() {
				result.hasLogInfo = false;
				result.logInfo_ = MeterDataManager.LogInfo.getDefaultInstance();
				return this;
			}

			// 多仪表数据集
			public boolean hasMultiMeterData() {
				return result.hasMultiMeterData();
			}

			public MeterDataManager.MultiMeterData getMultiMeterData() {
				return result.getMultiMeterData();
			}

			public Builder setMultiMeterData(MeterDataManager.MultiMeterData value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasMultiMeterData = true;
				result.multiMeterData_ = value;
				return this;
			}

			public Builder setMultiMeterData(MeterDataManager.MultiMeterData.Builder builderForValue) {
				result.hasMultiMeterData = true;
				result.multiMeterData_ = builderForValue.build();
				return this;
			}

			/**
			 * Merges into an existing non-default MultiMeterData, otherwise takes value by
			 * reference, then marks the field present.
			 */
			public Builder mergeMultiMeterData(MeterDataManager.MultiMeterData value) {
				if (result.hasMultiMeterData()
						&& result.multiMeterData_ != MeterDataManager.MultiMeterData
								.getDefaultInstance()) {
					result.multiMeterData_ = MeterDataManager.MultiMeterData
							.newBuilder(result.multiMeterData_)
							.mergeFrom(value).buildPartial();
				} else {
					result.multiMeterData_ = value;
				}
				result.hasMultiMeterData = true;
				return this;
			}

			public Builder clearMultiMeterData() {
				result.hasMultiMeterData = false;
				result.multiMeterData_ = MeterDataManager.MultiMeterData
						.getDefaultInstance();
				return this;
			}

			// 波形信息
			public boolean hasWaveInfoData() {
				return result.hasWaveInfoData();
			}

			public MeterDataManager.WaveInfoData getWaveInfoData() {
				return result.getWaveInfoData();
			}

			public Builder setWaveInfoData(MeterDataManager.WaveInfoData value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasWaveInfoData = true;
				result.waveInfoData_ = value;
				return this;
			}

			public Builder setWaveInfoData(MeterDataManager.WaveInfoData.Builder builderForValue) {
				result.hasWaveInfoData = true;
				result.waveInfoData_ = builderForValue.build();
				return this;
			}

			/**
			 * Merges into an existing non-default WaveInfoData, otherwise takes value by
			 * reference, then marks the field present.
			 */
			public Builder mergeWaveInfoData(MeterDataManager.WaveInfoData value) {
				if (result.hasWaveInfoData()
						&& result.waveInfoData_ != MeterDataManager.WaveInfoData
								.getDefaultInstance()) {
					result.waveInfoData_ = MeterDataManager.WaveInfoData
							.newBuilder(result.waveInfoData_).mergeFrom(value)
							.buildPartial();
				} else {
					result.waveInfoData_ = value;
				}
				result.hasWaveInfoData = true;
				return this;
			}

			public Builder clearWaveInfoData() {
				result.hasWaveInfoData = false;
				result.waveInfoData_ = MeterDataManager.WaveInfoData
						.getDefaultInstance();
				return this;
			}

			// 测距图
			public boolean hasDistanceData() {
				return result.hasDistanceData();
			}

			public MeterDataManager.DistanceImage getDistanceData() {
				return result.getDistanceData();
			}

			public Builder setDistanceData(MeterDataManager.DistanceImage value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasDistanceData = true;
				result.distanceData_ = value;
				return this;
			}

			public Builder setDistanceData(MeterDataManager.DistanceImage.Builder builderForValue) {
				result.hasDistanceData = true;
				result.distanceData_ = builderForValue.build();
				return this;
			}

			/**
			 * Merges into an existing non-default DistanceImage, otherwise takes value by
			 * reference, then marks the field present.
			 */
			public Builder mergeDistanceData(MeterDataManager.DistanceImage value) {
				if (result.hasDistanceData()
						&& result.distanceData_ != MeterDataManager.DistanceImage
								.getDefaultInstance()) {
					result.distanceData_ = MeterDataManager.DistanceImage
							.newBuilder(result.distanceData_).mergeFrom(value)
							.buildPartial();
				} else {
					result.distanceData_ = value;
				}
				result.hasDistanceData = true;
				return this;
			}

			public Builder clearDistanceData() {
				result.hasDistanceData = false;
				result.distanceData_ = MeterDataManager.DistanceImage
						.getDefaultInstance();
				return this;
			}

		}
		static {
			// The default instance is created without initFields. Then the outer class's
			// descriptor setup is forced, and only afterwards are the sub-message defaults
			// assigned to it.
			defaultInstance = new Quote(true);
			DataSyncManager.internalForceInit();
			defaultInstance.initFields();
		}

		/**
		 * Flat message with fourteen optional fields, two ints and twelve strings, carried in
		 * field 3 of Quote. It has no required fields, so every instance counts as initialized.
		 */
		public static final class ResourcesThumbnails extends
				com.google.protobuf.GeneratedMessage {
			// Use ResourcesThumbnails.newBuilder() to construct.
			private ResourcesThumbnails() {
				initFields();
			}

			private ResourcesThumbnails(boolean noInit) {
			}

			private static final ResourcesThumbnails defaultInstance;

			public static ResourcesThumbnails getDefaultInstance() {
				return defaultInstance;
			}

			public ResourcesThumbnails getDefaultInstanceForType() {
				return defaultInstance;
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				// Set by the assigner as nested type 0 of Quote's descriptor rather than as a
				// top-level message.
				return DataSyncManager.internal_static_Datas_Quote_ResourcesThumbnails_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return DataSyncManager.internal_static_Datas_Quote_ResourcesThumbnails_fieldAccessorTable;
			}

			// 请求回复码
			public static final int RETURNPARAMS_FIELD_NUMBER = 1;
			/**
			 * Field 1 here, against field 2 in Quote; the two returnParams values are independent.
			 */
			private boolean hasReturnParams;
			private int returnParams_ = 0;

			public boolean hasReturnParams() {
				return hasReturnParams;
			}

			public int getReturnParams() {
				return returnParams_;
			}

			// 用户名
			public static final int USERNAME_FIELD_NUMBER = 2;
			private boolean hasUserName;
			private java.lang.String userName_ = "";

			public boolean hasUserName() {
				return hasUserName;
			}

			public java.lang.String getUserName() {
				return userName_;
			}

			// 服务器表名
			public static final int SERVERTABLENAME_FIELD_NUMBER = 3;
			private boolean hasServerTableName;
			private java.lang.String serverTableName_ = "";

			public boolean hasServerTableName() {
				return hasServerTableName;
			}

			public java.lang.String getServerTableName() {
				return serverTableName_;
			}

			// 客户端表名
			public static final int CLIENTTABLENAME_FIELD_NUMBER = 4;
			private boolean hasClientTableName;
			private java.lang.String clientTableName_ = "";

			public boolean hasClientTableName() {
				return hasClientTableName;
			}

			public java.lang.String getClientTableName() {
				return clientTableName_;
			}

			// 开始时间段
			public static final int STARTTIME_FIELD_NUMBER = 5;
			private boolean hasStartTime;
			/**
			 * Times are plain strings, and this class checks no format on them.
			 */
			private java.lang.String startTime_ = "";

			public boolean hasStartTime() {
				return hasStartTime;
			}

			public java.lang.String getStartTime() {
				return startTime_;
			}

			// 结束时间段
			public static final int ENDTIME_FIELD_NUMBER = 6;
			private boolean hasEndTime;
			private java.lang.String endTime_ = "";

			public boolean hasEndTime() {
				return hasEndTime;
			}

			public java.lang.String getEndTime() {
				return endTime_;
			}

			// 更新开始时间段
			public static final int UPDATESTARTTIME_FIELD_NUMBER = 7;
			private boolean hasUpdateStartTime;
			private java.lang.String updateStartTime_ = "";

			public boolean hasUpdateStartTime() {
				return hasUpdateStartTime;
			}

			public java.lang.String getUpdateStartTime() {
				return updateStartTime_;
			}

			// 更新结束时间段
			public static final int UPDATEENDTIME_FIELD_NUMBER = 8;
			private boolean hasUpdateEndTime;
			private java.lang.String updateEndTime_ = "";

			public boolean hasUpdateEndTime() {
				return hasUpdateEndTime;
			}

			public java.lang.String getUpdateEndTime() {
				return updateEndTime_;
			}

			// 创建时间
			public static final int CREATETIME_FIELD_NUMBER = 9;
			private boolean hasCreateTime;
			private java.lang.String createTime_ = "";

			public boolean hasCreateTime() {
				return hasCreateTime;
			}

			public java.lang.String getCreateTime() {
				return createTime_;
			}

			// 删除时间
			public static final int DELETETIME_FIELD_NUMBER = 10;
			private boolean hasDeleteTime;
			private java.lang.String deleteTime_ = "";

			public boolean hasDeleteTime() {
				return hasDeleteTime;
			}

			public java.lang.String getDeleteTime() {
				return deleteTime_;
			}

			// 状态
			public static final int STATUS_FIELD_NUMBER = 11;
			private boolean hasStatus;
			private java.lang.String status_ = "";

			public boolean hasStatus() {
				return hasStatus;
			}

			public java.lang.String getStatus() {
				return status_;
			}

			// 是否可复制
			public static final int REPLICABLE_FIELD_NUMBER = 12;
			private boolean hasReplicable;
			private java.lang.String replicable_ = "";

			public boolean hasReplicable() {
				return hasReplicable;
			}

			public java.lang.String getReplicable() {
				return replicable_;
			}

			// 分组号
			public static final int GROUPNUM_FIELD_NUMBER = 13;
			private boolean hasGroupNum;
			private int groupNum_ = 0;

			public boolean hasGroupNum() {
				return hasGroupNum;
			}

			public int getGroupNum() {
				return groupNum_;
			}

			// 所属分组集合
			public static final int GROUPSET_FIELD_NUMBER = 14;
			private boolean hasGroupSet;
			private java.lang.String groupSet_ = "";

			public boolean hasGroupSet() {
				return hasGroupSet;
			}

			public java.lang.String getGroupSet() {
				return groupSet_;
			}

			/**
			 * Empty because every field is a string or int with an inline default; there are no
			 * sub-messages to point at default instances.
			 */
			private void initFields() {
			}

			public final boolean isInitialized() {
				// No field is required, so build and buildParsed never throw for missing fields
				// here, and Quote's setThumbnail(Builder) passes this check.
				return true;
			}

			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				// Fills the size cache before writing; with no sub-messages this only saves later
				// recomputation.
				getSerializedSize();
				if (hasReturnParams()) {
					output.writeInt32(1, getReturnParams());
				}
				if (hasUserName()) {
					output.writeString(2, getUserName());
				}
				if (hasServerTableName()) {
					output.writeString(3, getServerTableName());
				}
				if (hasClientTableName()) {
					output.writeString(4, getClientTableName());
				}
				if (hasStartTime()) {
					output.writeString(5, getStartTime());
				}
				if (hasEndTime()) {
					output.writeString(6, getEndTime());
				}
				if (hasUpdateStartTime()) {
					output.writeString(7, getUpdateStartTime());
				}
				if (hasUpdateEndTime()) {
					output.writeString(8, getUpdateEndTime());
				}
				if (hasCreateTime()) {
					output.writeString(9, getCreateTime());
				}
				if (hasDeleteTime()) {
					output.writeString(10, getDeleteTime());
				}
				if (hasStatus()) {
					output.writeString(11, getStatus());
				}
				if (hasReplicable()) {
					output.writeString(12, getReplicable());
				}
				if (hasGroupNum()) {
					output.writeInt32(13, getGroupNum());
				}
				if (hasGroupSet()) {
					output.writeString(14, getGroupSet());
				}
				getUnknownFields().writeTo(output);
			}

			/**
			 * Same -1 sentinel as in Quote; the cached value assumes the message is not changed
			 * after it is built.
			 */
			private int memoizedSerializedSize = -1;

			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (hasReturnParams()) {
					// groupNum and returnParams are int32: a value of 1 costs 2 bytes (tag plus
					// one varint byte), while a negative value costs 11.
					size += com.google.protobuf.CodedOutputStream
							.computeInt32Size(1, getReturnParams());
				}
				if (hasUserName()) {
					// A string costs its tag, a varint of its UTF-8 byte length, then the bytes: a
					// 200-byte name takes 1 + 2 + 200 = 203.
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(2, getUserName());
				}
				if (hasServerTableName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(3, getServerTableName());
				}
				if (hasClientTableName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(4, getClientTableName());
				}
				if (hasStartTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(5, getStartTime());
				}
				if (hasEndTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(6, getEndTime());
				}
				if (hasUpdateStartTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(7, getUpdateStartTime());
				}
				if (hasUpdateEndTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(8, getUpdateEndTime());
				}
				if (hasCreateTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(9, getCreateTime());
				}
				if (hasDeleteTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(10, getDeleteTime());
				}
				if (hasStatus()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(11, getStatus());
				}
				if (hasReplicable()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(12, getReplicable());
				}
				if (hasGroupNum()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt32Size(13, getGroupNum());
				}
				if (hasGroupSet()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(14, getGroupSet());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Parsing cannot fail on missing fields here; only malformed bytes cause
			 * InvalidProtocolBufferException.
			 */
			public static ResourcesThumbnails parseFrom(
					com.google.protobuf.ByteString data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static ResourcesThumbnails parseFrom(
					com.google.protobuf.ByteString data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data, extensionRegistry)
						.buildParsed();
			}

			public static ResourcesThumbnails parseFrom(byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static ResourcesThumbnails parseFrom(byte[] data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data, extensionRegistry)
						.buildParsed();
			}

			public static ResourcesThumbnails parseFrom(java.io.InputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static ResourcesThumbnails parseFrom(
					java.io.InputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input, extensionRegistry)
						.buildParsed();
			}

			/**
			 * Returns null when the stream is already at its end, as in Quote.parseDelimitedFrom.
			 */
			public static ResourcesThumbnails parseDelimitedFrom(
					java.io.InputStream input) throws java.io.IOException {
				Builder builder = newBuilder();
				if (builder.mergeDelimitedFrom(input)) {
					return builder.buildParsed();
				} else {
					return null;
				}
			}

			public static ResourcesThumbnails parseDelimitedFrom(
					java.io.InputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				Builder builder = newBuilder();
				if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
					return builder.buildParsed();
				} else {
					return null;
				}
			}

			public static ResourcesThumbnails parseFrom(
					com.google.protobuf.CodedInputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static ResourcesThumbnails parseFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input, extensionRegistry)
						.buildParsed();
			}

			/**
			 * Each builder starts with a fresh message that has every flag cleared.
			 */
			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(ResourcesThumbnails prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			/**
			 * Single-use builder, as for Quote: buildPartial gives out result and nulls it.
			 */
			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder> {
				private ResourcesThumbnails result;

				private Builder() {
				}

				private static Builder create() {
					Builder builder = new Builder();
					builder.result = new ResourcesThumbnails();
					return builder;
				}

				protected ResourcesThumbnails internalGetResult() {
					return result;
				}

				/**
				 * Throws once the builder has built; otherwise swaps in a fresh empty message.
				 */
				public Builder clear() {
					if (result == null) {
						throw new IllegalStateException(
								"Cannot call clear() after build().");
					}
					result = new ResourcesThumbnails();
					return this;
				}

				public Builder clone() {
					return create().mergeFrom(result);
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return ResourcesThumbnails.getDescriptor();
				}

				public ResourcesThumbnails getDefaultInstanceForType() {
					return ResourcesThumbnails.getDefaultInstance();
				}

				public boolean isInitialized() {
					return result.isInitialized();
				}

				/**
				 * isInitialized is always true here, so this differs from buildPartial only in the
				 * error raised on a second build.
				 */
				public ResourcesThumbnails build() {
					if (result != null && !isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return buildPartial();
				}

				private ResourcesThumbnails buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					if (!isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return buildPartial();
				}

				/**
				 * After this call every setter fails, because result is null.
				 */
				public ResourcesThumbnails buildPartial() {
					if (result == null) {
						throw new IllegalStateException(
								"build() has already been called on this Builder.");
					}
					ResourcesThumbnails returnMe = result;
					result = null;
					return returnMe;
				}

				/**
				 * Messages of any other type go to the base builder's descriptor-driven merge.
				 */
				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof ResourcesThumbnails) {
						return mergeFrom((ResourcesThumbnails) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				public Builder mergeFrom(ResourcesThumbnails other) {
					// Merging the shared empty instance is skipped by identity, since it has no
					// field set.
					if (other == ResourcesThumbnails.getDefaultInstance())
						return this;
					// Every field is scalar, so each field present in other simply overwrites the
					// one here; there is no nested merge.
					if (other.hasReturnParams()) {
						setReturnParams(other.getReturnParams());
					}
					if (other.hasUserName()) {
						setUserName(other.getUserName());
					}
					if (other.hasServerTableName()) {
						setServerTableName(other.getServerTableName());
					}
					if (other.hasClientTableName()) {
						setClientTableName(other.getClientTableName());
					}
					if (other.hasStartTime()) {
						setStartTime(other.getStartTime());
					}
					if (other.hasEndTime()) {
						setEndTime(other.getEndTime());
					}
					if (other.hasUpdateStartTime()) {
						setUpdateStartTime(other.getUpdateStartTime());
					}
					if (other.hasUpdateEndTime()) {
						setUpdateEndTime(other.getUpdateEndTime());
					}
					if (other.hasCreateTime()) {
						setCreateTime(other.getCreateTime());
					}
					if (other.hasDeleteTime()) {
						setDeleteTime(other.getDeleteTime());
					}
					if (other.hasStatus()) {
						setStatus(other.getStatus());
					}
					if (other.hasReplicable()) {
						setReplicable(other.getReplicable());
					}
					if (other.hasGroupNum()) {
						setGroupNum(other.getGroupNum());
					}
					if (other.hasGroupSet()) {
						setGroupSet(other.getGroupSet());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Reads tags until end of input or an end-group tag, keeping unrecognized ones in
				 * the unknown field set.
				 */
				public Builder mergeFrom(
						com.google.protobuf.CodedInputStream input,
						com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
					com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
							.newBuilder(this.getUnknownFields());
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							this.setUnknownFields(unknownFields.build());
							return this;
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								this.setUnknownFields(unknownFields.build());
								return this;
							}
							break;
						}
						// 8 = field 1 * 8 + wire type 0, a varint.
						case 8: {
							setReturnParams(input.readInt32());
							break;
						}
						// 18 = field 2 * 8 + 2. String fields 2 through 12 follow with tags rising
						// by 8, from 18 up to 98.
						case 18: {
							setUserName(input.readString());
							break;
						}
						case 26: {
							setServerTableName(input.readString());
							break;
						}
						case 34: {
							setClientTableName(input.readString());
							break;
						}
						case 42: {
							setStartTime(input.readString());
							break;
						}
						case 50: {
							setEndTime(input.readString());
							break;
						}
						case 58: {
							setUpdateStartTime(input.readString());
							break;
						}
						case 66: {
							setUpdateEndTime(input.readString());
							break;
						}
						case 74: {
							setCreateTime(input.readString());
							break;
						}
						case 82: {
							setDeleteTime(input.readString());
							break;
						}
						case 90: {
							setStatus(input.readString());
							break;
						}
						case 98: {
							setReplicable(input.readString());
							break;
						}
						// 104 = field 13 * 8 + 0, a varint.
						case 104: {
							setGroupNum(input.readInt32());
							break;
						}
						// 114 = field 14 * 8 + 2, a length-delimited string.
						case 114: {
							setGroupSet(input.readString());
							break;
						}
						}
					}
				}

				// 请求回复码
				public boolean hasReturnParams() {
					return result.hasReturnParams();
				}

				public int getReturnParams() {
					return result.getReturnParams();
				}

				public Builder setReturnParams(int value) {
					result.hasReturnParams = true;
					result.returnParams_ = value;
					return this;
				}

				public Builder clearReturnParams() {
					result.hasReturnParams = false;
					result.returnParams_ = 0;
					return this;
				}

				// 用户名
				public boolean hasUserName() {
					return result.hasUserName();
				}

				public java.lang.String getUserName() {
					return result.getUserName();
				}

				/**
				 * Null is rejected so serialization never meets a null string whose flag is set.
				 */
				public Builder setUserName(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserName = true;
					result.userName_ = value;
					return this;
				}

				/**
				 * Resets the value from the default instance and clears the flag, so the field is
				 * no longer written.
				 */
				public Builder clearUserName() {
					result.hasUserName = false;
					result.userName_ = getDefaultInstance().getUserName();
					return this;
				}

				// 服务器表名
				public boolean hasServerTableName() {
					return result.hasServerTableName();
				}

				public java.lang.String getServerTableName() {
					return result.getServerTableName();
				}

				public Builder setServerTableName(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasServerTableName = true;
					result.serverTableName_ = value;
					return this;
				}

				public Builder clearServerTableName() {
					result.hasServerTableName = false;
					result.serverTableName_ = getDefaultInstance()
							.getServerTableName();
					return this;
				}

				// 客户端表名
				public boolean hasClientTableName() {
					return result.hasClientTableName();
				}

				public java.lang.String getClientTableName() {
					return result.getClientTableName();
				}

				public Builder setClientTableName(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasClientTableName = true;
					result.clientTableName_ = value;
					return this;
				}

				public Builder clearClientTableName() {
					result.hasClientTableName = false;
					result.clientTableName_ = getDefaultInstance()
							.getClientTableName();
					return this;
				}

				// 开始时间段
				public boolean hasStartTime() {
					return result.hasStartTime();
				}

				public java.lang.String getStartTime() {
					return result.getStartTime();
				}

				public Builder setStartTime(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasStartTime = true;
					result.startTime_ = value;
					return this;
				}

				public Builder clearStartTime() {
					result.hasStartTime = false;
					result.startTime_ = getDefaultInstance().getStartTime();
					return this;
				}

				// 结束时间段
				public boolean hasEndTime() {
					return result.hasEndTime();
				}

				public java.lang.String getEndTime() {
					return result.getEndTime();
				}

				public Builder setEndTime(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasEndTime = true;
					result.endTime_ = value;
					return this;
				}

				public Builder clearEndTime() {
					result.hasEndTime = false;
					result.endTime_ = getDefaultInstance().getEndTime();
					return this;
				}

				// 更新开始时间段
				public boolean hasUpdateStartTime() {
					return result.hasUpdateStartTime();
				}

				public java.lang.String getUpdateStartTime() {
					return result.getUpdateStartTime();
				}

				public Builder setUpdateStartTime(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUpdateStartTime = true;
					result.updateStartTime_ = value;
					return this;
				}

				public Builder clearUpdateStartTime() {
					result.hasUpdateStartTime = false;
					result.updateStartTime_ = getDefaultInstance()
							.getUpdateStartTime();
					return this;
				}

				// 更新结束时间段
				public boolean hasUpdateEndTime() {
					return result.hasUpdateEndTime();
				}

				public java.lang.String getUpdateEndTime() {
					return result.getUpdateEndTime();
				}

				public Builder setUpdateEndTime(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUpdateEndTime = true;
					result.updateEndTime_ = value;
					return this;
				}

				public Builder clearUpdateEndTime() {
					result.hasUpdateEndTime = false;
					result.updateEndTime_ = getDefaultInstance()
							.getUpdateEndTime();
					return this;
				}

				// 创建时间
				public boolean hasCreateTime() {
					return result.hasCreateTime();
				}

				public java.lang.String getCreateTime() {
					return result.getCreateTime();
				}

				public Builder setCreateTime(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasCreateTime = true;
					result.createTime_ = value;
					return this;
				}

				public Builder clearCreateTime() {
					result.hasCreateTime = false;
					result.createTime_ = getDefaultInstance().getCreateTime();
					return this;
				}

				// 删除时间
				public boolean hasDeleteTime() {
					return result.hasDeleteTime();
				}

				public java.lang.String getDeleteTime() {
					return result.getDeleteTime();
				}

				public Builder setDeleteTime(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasDeleteTime = true;
					result.deleteTime_ = value;
					return this;
				}

				public Builder clearDeleteTime() {
					result.hasDeleteTime = false;
					result.deleteTime_ = getDefaultInstance().getDeleteTime();
					return this;
				}

				// 状态
				public boolean hasStatus() {
					return result.hasStatus();
				}

				public java.lang.String getStatus() {
					return result.getStatus();
				}

				public Builder setStatus(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasStatus = true;
					result.status_ = value;
					return this;
				}

				public Builder clearStatus() {
					result.hasStatus = false;
					result.status_ = getDefaultInstance().getStatus();
					return this;
				}

				// 是否可复制
				public boolean hasReplicable() {
					return result.hasReplicable();
				}

				public java.lang.String getReplicable() {
					return result.getReplicable();
				}

				public Builder setReplicable(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasReplicable = true;
					result.replicable_ = value;
					return this;
				}

				public Builder clearReplicable() {
					result.hasReplicable = false;
					result.replicable_ = getDefaultInstance().getReplicable();
					return this;
				}

				// 分组号
				public boolean hasGroupNum() {
					return result.hasGroupNum();
				}

				public int getGroupNum() {
					return result.getGroupNum();
				}

				/**
				 * Any int is accepted; a negative group number is written as a ten-byte varint.
				 */
				public Builder setGroupNum(int value) {
					result.hasGroupNum = true;
					result.groupNum_ = value;
					return this;
				}

				public Builder clearGroupNum() {
					result.hasGroupNum = false;
					result.groupNum_ = 0;
					return this;
				}

				// 所属分组集合
				public boolean hasGroupSet() {
					return result.hasGroupSet();
				}

				public java.lang.String getGroupSet() {
					return result.getGroupSet();
				}

				public Builder setGroupSet(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasGroupSet = true;
					result.groupSet_ = value;
					return this;
				}

				public Builder clearGroupSet() {
					result.hasGroupSet = false;
					result.groupSet_ = getDefaultInstance().getGroupSet();
					return this;
				}

			}
			static {
				// Same ordering as Quote's static block: create without init, force outer
				// descriptor setup, then run initFields.
				defaultInstance = new ResourcesThumbnails(true);
				DataSyncManager.internalForceInit();
				defaultInstance.initFields();
			}

		}

	}

	/**
	 * Message holding only a repeated list of Quote under field 1. It is initialized exactly when
	 * every listed Quote has its msgHead.
	 */
	public static final class Portfolio extends
			com.google.protobuf.GeneratedMessage {
		// Use Portfolio.newBuilder() to construct.
		private Portfolio() {
			initFields();
		}

		private Portfolio(boolean noInit) {
		}

		/**
		 * Shared empty Portfolio whose list is the immutable empty list.
		 */
		private static final Portfolio defaultInstance;

		public static Portfolio getDefaultInstance() {
			return defaultInstance;
		}

		public Portfolio getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return DataSyncManager.internal_static_Datas_Portfolio_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return DataSyncManager.internal_static_Datas_Portfolio_fieldAccessorTable;
		}

		// repeated Quote 列表元素
		public static final int QUOTE_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list. The builder swaps in an ArrayList on the
		 * first add, and buildPartial wraps it unmodifiable, so a built Portfolio's list cannot be
		 * changed.
		 */
		private java.util.List<Quote> quote_ = java.util.Collections
				.emptyList();

		public java.util.List<Quote> getQuoteList() {
			return quote_;
		}

		/**
		 * Counts entries in field 1; an empty Portfolio returns 0.
		 */
		public int getQuoteCount() {
			return quote_.size();
		}

		public Quote getQuote(int index) {
			// Throws IndexOutOfBoundsException for an index outside 0 to count-1.
			return quote_.get(index);
		}

		private void initFields() {
		}

		public final boolean isInitialized() {
			// For example, two Quotes where the second lacks msgHead make this return false, so
			// build throws and parsing fails with InvalidProtocolBufferException.
			for (Quote element : getQuoteList()) {
				if (!element.isInitialized())
					return false;
			}
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			// Each element is written as its own field-1 entry in list order, so the order
			// survives a round trip.
			for (Quote element : getQuoteList()) {
				output.writeMessage(1, element);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			// Each Quote adds 1 tag byte, its length varint and its own size: a Quote of 8 bytes
			// contributes 10.
			for (Quote element : getQuoteList()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(1, element);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static Portfolio parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Portfolio parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static Portfolio parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Portfolio parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static Portfolio parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Portfolio parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		/**
		 * Returns null when the stream is already at its end; a Quote missing msgHead makes it
		 * throw instead.
		 */
		public static Portfolio parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static Portfolio parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static Portfolio parseFrom(com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Portfolio parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed(); 
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(Portfolio prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Single-use builder over one Portfolio; list changes happen in place on result.quote_.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> {
			private Portfolio result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new Portfolio();
				return builder;
			}

			protected Portfolio internalGetResult() {
				return result;
			}

			/**
			 * Throws once the builder has built; otherwise replaces result with a fresh Portfolio
			 * whose list is empty.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new Portfolio();
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return Portfolio.getDescriptor();
			}

			public Portfolio getDefaultInstanceForType() {
				return Portfolio.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			/**
			 * Fails when any listed Quote lacks msgHead; the check runs across the whole list on
			 * each call.
			 */
			public Portfolio build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			/**
			 * Reached only from the parse methods, so a missing msgHead in any parsed Quote
			 * surfaces here.
			 */
			private Portfolio buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			public Portfolio buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				// The shared empty list is already immutable and is left as it is. An ArrayList
				// built up by the builder is wrapped so the handed-out Portfolio cannot be altered
				// through getQuoteList.
				if (result.quote_ != java.util.Collections.EMPTY_LIST) {
					result.quote_ = java.util.Collections
							.unmodifiableList(result.quote_);
				}
				Portfolio returnMe = result;
				result = null;
				return returnMe;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof Portfolio) {
					return mergeFrom((Portfolio) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Appends other's Quotes after the existing ones; element objects are shared with
			 * other, not copied.
			 */
			public Builder mergeFrom(Portfolio other) {
				if (other == Portfolio.getDefaultInstance())
					return this;
				// isEmpty, rather than an identity test, decides the swap to an ArrayList, since
				// the shared empty list cannot be added to.
				if (!other.quote_.isEmpty()) {
					if (result.quote_.isEmpty()) {
						result.quote_ = new java.util.ArrayList<Quote>();
					}
					result.quote_.addAll(other.quote_);
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Tag 10 is field 1 * 8 + wire type 2; every other tag is kept as unknown or ends the
			 * loop.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					case 10: {
						// A fresh builder for each occurrence: each field-1 entry in the stream
						// becomes a new list element, unlike Quote's singular sub-messages, which
						// merge.
						Quote.Builder subBuilder = Quote.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						// buildPartial skips the per-Quote check here; a missing msgHead shows up
						// later, when buildParsed checks the whole Portfolio.
						addQuote(subBuilder.buildPartial());
						break;
					}
					}
				}
			}

			// repeated Quote 列表元素
			public java.util.List<Quote> getQuoteList() {
				// Returns a read-only view of the list object current at the call. If that list is
				// still the empty one, later adds replace it and the view does not show them.
				return java.util.Collections.unmodifiableList(result.quote_);
			}

			/**
			 * Reads the count from the in-progress Portfolio, so it reflects adds made so far.
			 */
			public int getQuoteCount() {
				return result.getQuoteCount();
			}

			public Quote getQuote(int index) {
				return result.getQuote(index);
			}

			/**
			 * Replaces an existing element; index must already lie within the list.
			 */
			public Builder setQuote(int index, Quote value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.quote_.set(index, value);
				return this;
			}

			/**
			 * The passed builder is consumed by build(), which applies the Quote msgHead check
			 * before the element is stored.
			 */
			public Builder setQuote(int index, Quote.Builder builderForValue) {
				result.quote_.set(index, builderForValue.build());
				return this;
			}

			/**
			 * Replacing any empty list covers both the shared immutable empty list and an
			 * ArrayList that happens to be empty.
			 */
			public Builder addQuote(Quote value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (result.quote_.isEmpty()) {
					result.quote_ = new java.util.ArrayList<Quote>();
				}
				result.quote_.add(value);
				return this;
			}

			/**
			 * build() throws if the builder's Quote lacks msgHead, in which case the list is left
			 * without a new element.
			 */
			public Builder addQuote(Quote.Builder builderForValue) {
				if (result.quote_.isEmpty()) {
					result.quote_ = new java.util.ArrayList<Quote>();
				}
				result.quote_.add(builderForValue.build());
				return this;
			}

			/**
			 * super.addAll appends the values to the ArrayList ensured above.
			 */
			public Builder addAllQuote(Iterable<? extends Quote> values) {
				if (result.quote_.isEmpty()) {
					result.quote_ = new java.util.ArrayList<Quote>();
				}
				super.addAll(values, result.quote_);
				return this;
			}

			public Builder clearQuote() {
				// Reverts to the shared empty list, which buildPartial leaves unwrapped.
				result.quote_ = java.util.Collections.emptyList();
				return this;
			}

		}
		static {
			defaultInstance = new Portfolio(true);
			DataSyncManager.internalForceInit();
			defaultInstance.initFields();
		}

	}

	/**
	 * These fields stay null until the static initializer below runs its assigner; the nested
	 * classes read them through getDescriptor and internalGetFieldAccessorTable.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Quote_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Quote_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Quote_ResourcesThumbnails_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Quote_ResourcesThumbnails_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Portfolio_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Portfolio_fieldAccessorTable;

	/**
	 * Valid only after this class's static initializer has run, which any reference to the class
	 * guarantees.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Assigned once, by the assigner callback rather than directly by the static block.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor of the message definitions, split into string pieces;
		// internalBuildGeneratedFileFrom joins and parses it.
		java.lang.String[] descriptorData = { "\n\025DataSyncManager.proto\022\005Datas\032\026MeterDataMan"
				+ "ager.proto\"\300\004\n\005Quote\022\017\n\007msgHead\030\001 \002(\t\022\024"
				+ "\n\014returnParams\030\002 \001(\005\0223\n\tthumbnail\030\003 \001(\0132"
				+ " .Datas.Quote.ResourcesThumbnails\022\037\n\007l"
				+ "ogInfo\030\004 \001(\0132\016.Datas.LogInfo\022-\n\016multiMe"
				+ "terData\030\005 \001(\0132\025.Datas.MultiMeterData\022)\n"
				+ "\014waveInfoData\030\006 \001(\0132\023.Datas.WaveInfoDat"
				+ "a\022*\n\014distanceData\030\007 \001(\0132\024.Datas.Distance"
				+ "Image\032\263\002\n\023ResourcesThumbnails\022\024\n\014returnP"
				+ "arams\030\001 \001(\005\022\020\n\010userName\030\002 \001(\t\022\027\n\017serverT"
				+ "ableName\030\003 \001(\t\022\027\n\017clientTableName\030\004 \001(\t\022"
				+ "\021\n\tstartTime\030\005 \001(\t\022\017\n\007endTime\030\006 \001(\t\022\027\n\017"
				+ "updateStartTime\030\007 \001(\t\022\025\n\rupdateEndTime\030"
				+ "\010 \001(\t\022\022\n\ncreateTime\030\t \001(\t\022\022\n\ndeleteTime"
				+ "\030\n \001(\t\022\016\n\006status\030\013 \001(\t\022\022\n\nreplicable\030\014 "
				+ "\001(\t\022\020\n\010groupNum\030\r \001(\005\022\020\n\010groupSet\030\016 \001(\t\"" + "("
				+ "\n\tPortfolio\022\033\n\005quote\030\001 \003(\0132\f.Datas.Quot"
				+ "eB\033\n\031com.cem.protocolBuf.Datas" };
		// Callback run once the file descriptor is built. It stores the descriptor and derives
		// each message descriptor by position, so the indices must match the order of messages in
		// descriptorData.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// Top-level message 0 is Quote.
				internal_static_Datas_Quote_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// Names are the field names capitalized as in the accessor methods and listed in
				// field-number order; the table resolves the getX, hasX and setX methods by
				// reflection from them.
				internal_static_Datas_Quote_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Quote_descriptor,
						new java.lang.String[] { "MsgHead", "ReturnParams",
								"Thumbnail", "LogInfo", "MultiMeterData",
								"WaveInfoData", "DistanceData", }, Quote.class,
						Quote.Builder.class);
				// ResourcesThumbnails is nested type 0 inside Quote, not a top-level message.
				internal_static_Datas_Quote_ResourcesThumbnails_descriptor = internal_static_Datas_Quote_descriptor
						.getNestedTypes().get(0);
				internal_static_Datas_Quote_ResourcesThumbnails_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Quote_ResourcesThumbnails_descriptor,
						new java.lang.String[] { "ReturnParams", "UserName",
								"ServerTableName", "ClientTableName",
								"StartTime", "EndTime", "UpdateStartTime",
								"UpdateEndTime", "CreateTime", "DeleteTime",
								"Status", "Replicable", "GroupNum", "GroupSet", },
						Quote.ResourcesThumbnails.class,
						Quote.ResourcesThumbnails.Builder.class);
				// Top-level message 1 is Portfolio.
				internal_static_Datas_Portfolio_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_Datas_Portfolio_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Portfolio_descriptor,
						new java.lang.String[] { "Quote", },
						Portfolio.class, Portfolio.Builder.class);
				// No extensions are declared, so no registry is returned.
				return null;
			}
		};
		// MeterDataManager's descriptor is listed as a dependency because Quote's fields 4 to 7
		// refer to its message types.
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] { MeterDataManager
								.getDescriptor(), }, assigner);
	}

	/**
	 * Empty body; calling it is enough to trigger this class's static initialization, which the
	 * nested classes' static blocks rely on.
	 */
	public static void internalForceInit() {
	}
}
