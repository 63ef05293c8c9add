/*
 * Protocol buffer messages for database sync. Quote is a header with five scalar fields (msgHead,
 * returnParams, userName, resourcesType, groupNum) and may hold one SyncInfo row description and
 * one SqlStatement byte payload. Portfolio carries Quotes in repeated field 1. Every message is
 * built through its Builder, which fills a private result object and gives it up on build. The
 * outer static block turns serialized descriptor data into descriptors and reflection tables, and
 * each message's static block makes that block run before finishing its default instance. Only
 * fields whose presence flag is set are written, in field-number order, and parsing dispatches on
 * the wire tag.
 */
package com.norribex.meterbox.datasync.service;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Messages of the database sync requests and replies (DbSyncManager.proto): a Portfolio holds
 * Quotes; each Quote needs msgHead.
 */
public final class DbSyncManager {
	/**
	 * Holds only static members and nested message types, so it is never instantiated.
	 */
	private DbSyncManager() {
	}

	/**
	 * The file declares no extensions, so nothing is added to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Fields 1 to 7; only msgHead is checked by isInitialized. Fields 6 and 7 are nested messages
	 * that merge instead of being replaced.
	 */
	public static final class Quote extends
			com.google.protobuf.GeneratedMessage {
		// Use Quote.newBuilder() to construct.
		private Quote() {
			// Points info and statement at the nested default instances, so getInfo and
			// getStatement return an empty message rather than null when the field is absent.
			initFields();
		}

		/**
		 * Used only for the default instance, whose initFields call is made later in the static
		 * block.
		 */
		private Quote(boolean noInit) {
		}

		/**
		 * One shared empty Quote. mergeFrom compares against it by identity to skip merging an
		 * empty message.
		 */
		private static final Quote defaultInstance;

		public static Quote getDefaultInstance() {
			return defaultInstance;
		}

		public Quote getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			// This static field is assigned by the outer class's descriptor assigner. The static
			// block below forces that to happen before any Quote is made.
			return DbSyncManager.internal_static_DbSync_Quote_descriptor;
		}

		/**
		 * The library's reflective get, set and has calls go through this table, which maps field
		 * names to the accessor methods of Quote and its Builder.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return DbSyncManager.internal_static_DbSync_Quote_fieldAccessorTable;
		}

		/**
		 * The field number forms the wire tag as number*8 plus the wire type. For string field 1
		 * that is 1*8+2 = 10, the tag the parser matches.
		 */
		public static final int MSGHEAD_FIELD_NUMBER = 1;
		/**
		 * Presence is tracked apart from the value. An absent msgHead reads as "", but a msgHead
		 * set to "" still counts as present and is written.
		 */
		private boolean hasMsgHead;
		private java.lang.String msgHead_ = "";

		public boolean hasMsgHead() {
			return hasMsgHead;
		}

		public java.lang.String getMsgHead() {
			return msgHead_;
		}

		public static final int RETURNPARAMS_FIELD_NUMBER = 2;
		private boolean hasReturnParams;
		/**
		 * int32 with default 0. hasReturnParams tells an explicit 0 from an absent value.
		 */
		private int returnParams_ = 0;

		public boolean hasReturnParams() {
			return hasReturnParams;
		}

		public int getReturnParams() {
			return returnParams_;
		}

		public static final int USERNAME_FIELD_NUMBER = 3;
		private boolean hasUserName;
		private java.lang.String userName_ = "";

		public boolean hasUserName() {
			return hasUserName;
		}

		public java.lang.String getUserName() {
			return userName_;
		}

		public static final int RESOURCESTYPE_FIELD_NUMBER = 4;
		private boolean hasResourcesType;
		private java.lang.String resourcesType_ = "";

		public boolean hasResourcesType() {
			return hasResourcesType;
		}

		public java.lang.String getResourcesType() {
			return resourcesType_;
		}

		public static final int GROUPNUM_FIELD_NUMBER = 5;
		private boolean hasGroupNum;
		private int groupNum_ = 0;

		public boolean hasGroupNum() {
			return hasGroupNum;
		}

		public int getGroupNum() {
			return groupNum_;
		}

		public static final int INFO_FIELD_NUMBER = 6;
		private boolean hasInfo;
		/**
		 * Never null after initFields. When absent it holds SyncInfo's default instance.
		 */
		private Quote.SyncInfo info_;

		public boolean hasInfo() {
			return hasInfo;
		}

		public Quote.SyncInfo getInfo() {
			return info_;
		}

		public static final int STATEMENT_FIELD_NUMBER = 7;
		private boolean hasStatement;
		private Quote.SqlStatement statement_;

		public boolean hasStatement() {
			return hasStatement;
		}

		public Quote.SqlStatement getStatement() {
			return statement_;
		}

		private void initFields() {
			info_ = Quote.SyncInfo.getDefaultInstance();
			statement_ = Quote.SqlStatement.getDefaultInstance();
		}

		/**
		 * Only field 1 is required. SyncInfo and SqlStatement have no required fields, so nested
		 * messages are not checked.
		 */
		public final boolean isInitialized() {
			if (!hasMsgHead)
				return false;
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Sizes are computed and cached before writing, because writeMessage prefixes each
			// nested message with its length.
			getSerializedSize();
			if (hasMsgHead()) {
				output.writeString(1, getMsgHead());
			}
			if (hasReturnParams()) {
				output.writeInt32(2, getReturnParams());
			}
			if (hasUserName()) {
				output.writeString(3, getUserName());
			}
			if (hasResourcesType()) {
				output.writeString(4, getResourcesType());
			}
			if (hasGroupNum()) {
				output.writeInt32(5, getGroupNum());
			}
			if (hasInfo()) {
				output.writeMessage(6, getInfo());
			}
			if (hasStatement()) {
				output.writeMessage(7, getStatement());
			}
			// Fields met while parsing that this class does not know are written back last, so
			// they survive a parse and write round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed. The cache stays valid because a built message can no longer
		 * be changed through its Builder.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			// Each string costs a tag, a length varint and its UTF-8 bytes. msgHead "abc" costs
			// 1+1+3 = 5 bytes.
			if (hasMsgHead()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getMsgHead());
			}
			if (hasReturnParams()) {
				// int32 values are plain varints: returnParams 1 costs 2 bytes with its tag, while
				// -1 is sign-extended to 10 bytes and costs 11.
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(2, getReturnParams());
			}
			if (hasUserName()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getUserName());
			}
			if (hasResourcesType()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(4, getResourcesType());
			}
			if (hasGroupNum()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(5, getGroupNum());
			}
			if (hasInfo()) {
				// A tag, a length varint and the nested message's own size, which the nested
				// message caches for itself.
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(6, getInfo());
			}
			if (hasStatement()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(7, getStatement());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static Quote parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Bytes without field 1 fail in buildParsed with InvalidProtocolBufferException, just
			// as malformed bytes fail during merging.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		/**
		 * Reads the stream to its end as one message.
		 */
		public static Quote parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(Quote prototype) {
			// Copies every set field of prototype into a new builder and leaves prototype itself
			// unchanged.
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> {
			/**
			 * The message being filled. It becomes null once build or buildPartial has handed it
			 * over.
			 */
			private Quote result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new Quote();
				return builder;
			}

			protected Quote internalGetResult() {
				return result;
			}

			/**
			 * Discards all set fields by starting from a new Quote. It is not allowed after the
			 * result has been handed over.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new Quote();
				return this;
			}

			public Builder clone() {
				// A new builder holding a copy of the fields set so far, so changes to either
				// builder do not reach the other.
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return Quote.getDescriptor();
			}

			public Quote getDefaultInstanceForType() {
				return Quote.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			public Quote build() {
				// With only userName set, this throws UninitializedMessageException, while
				// buildPartial would return the message anyway. A null result skips the check so
				// buildPartial can report the reuse.
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private Quote buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				// Parsing reports a missing msgHead as InvalidProtocolBufferException, the same
				// type as malformed input.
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
				Quote returnMe = result;
				// Clearing result is what makes the returned message unchangeable: a later setter
				// then fails with NullPointerException and clear with IllegalStateException.
				result = null;
				return returnMe;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof Quote) {
					return mergeFrom((Quote) other);
				} else {
					// Other message types go through the library's descriptor-based field-by-field
					// merge.
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Set scalar fields in other overwrite, unset ones leave this builder alone, and
			 * nested messages merge. With msgHead "a" and groupNum 2 here, merging a Quote with
			 * msgHead "b" gives msgHead "b" and keeps groupNum 2.
			 */
			public Builder mergeFrom(Quote other) {
				if (other == Quote.getDefaultInstance())
					return this;
				if (other.hasMsgHead()) {
					setMsgHead(other.getMsgHead());
				}
				if (other.hasReturnParams()) {
					setReturnParams(other.getReturnParams());
				}
				if (other.hasUserName()) {
					setUserName(other.getUserName());
				}
				if (other.hasResourcesType()) {
					setResourcesType(other.getResourcesType());
				}
				if (other.hasGroupNum()) {
					setGroupNum(other.getGroupNum());
				}
				if (other.hasInfo()) {
					mergeInfo(other.getInfo());
				}
				if (other.hasStatement()) {
					mergeStatement(other.getStatement());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					// readTag gives 0 at the end of input, which ends the loop. The order of the
					// case labels below has no effect.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					default: {
						// Unknown tags are stored in unknownFields. parseUnknownField returns
						// false on an end-group tag, which also ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					case 10: {
						setMsgHead(input.readString());
						break;
					}
					// Tag 16 is field 2 as a varint (2*8+0). If a scalar field appears twice in
					// the input, the last value wins.
					case 16: {
						setReturnParams(input.readInt32());
						break;
					}
					case 26: {
						setUserName(input.readString());
						break;
					}
					case 34: {
						setResourcesType(input.readString());
						break;
					}
					case 40: {
						setGroupNum(input.readInt32());
						break;
					}
					case 50: {
						Quote.SyncInfo.Builder subBuilder = Quote.SyncInfo.newBuilder();
						// A second field 6 in the input merges into the first instead of replacing
						// it, because the sub-builder starts from the existing info.
						if (hasInfo()) {
							subBuilder.mergeFrom(getInfo());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setInfo(subBuilder.buildPartial());
						break;
					}
					case 58: {
						// Tag 58 is field 7 length-delimited (7*8+2), merged the same way as info.
						Quote.SqlStatement.Builder subBuilder = Quote.SqlStatement.newBuilder();
						if (hasStatement()) {
							subBuilder.mergeFrom(getStatement());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setStatement(subBuilder.buildPartial());
						break;
					}
					}
				}
			}

			public boolean hasMsgHead() {
				return result.hasMsgHead();
			}

			public java.lang.String getMsgHead() {
				return result.getMsgHead();
			}

			/**
			 * Strings and messages reject null with NullPointerException before any state changes.
			 */
			public Builder setMsgHead(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasMsgHead = true;
				result.msgHead_ = value;
				return this;
			}

			public Builder clearMsgHead() {
				// Clearing resets both the flag and the value, which comes from the default
				// instance (""), so the field is no longer written.
				result.hasMsgHead = false;
				result.msgHead_ = getDefaultInstance().getMsgHead();
				return this;
			}

			public boolean hasReturnParams() {
				return result.hasReturnParams();
			}

			public int getReturnParams() {
				return result.getReturnParams();
			}

			/**
			 * int fields take any value without a check; 0 still marks the field as present.
			 */
			public Builder setReturnParams(int value) {
				result.hasReturnParams = true;
				result.returnParams_ = value;
				return this;
			}

			public Builder clearReturnParams() {
				result.hasReturnParams = false;
				result.returnParams_ = getDefaultInstance().getReturnParams();
				return this;
			}

			public boolean hasUserName() {
				return result.hasUserName();
			}

			public java.lang.String getUserName() {
				return result.getUserName();
			}

			public Builder setUserName(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasUserName = true;
				result.userName_ = value;
				return this;
			}

			public Builder clearUserName() {
				result.hasUserName = false;
				result.userName_ = getDefaultInstance().getUserName();
				return this;
			}

			public boolean hasResourcesType() {
				return result.hasResourcesType();
			}

			public java.lang.String getResourcesType() {
				return result.getResourcesType();
			}

			public Builder setResourcesType(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasResourcesType = true;
				result.resourcesType_ = value;
				return this;
			}

			public Builder clearResourcesType() {
				result.hasResourcesType = false;
				result.resourcesType_ = getDefaultInstance().getResourcesType();
				return this;
			}

			public boolean hasGroupNum() {
				return result.hasGroupNum();
			}

			public int getGroupNum() {
				return result.getGroupNum();
			}

			public Builder setGroupNum(int value) {
				result.hasGroupNum = true;
				result.groupNum_ = value;
				return this;
			}

			public Builder clearGroupNum() {
				result.hasGroupNum = false;
				result.groupNum_ = getDefaultInstance().getGroupNum();
				return this;
			}

			public boolean hasInfo() {
				return result.hasInfo();
			}

			public Quote.SyncInfo getInfo() {
				return result.getInfo();
			}

			public Builder setInfo(Quote.SyncInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasInfo = true;
				result.info_ = value;
				return this;
			}

			/**
			 * If info is already set and is not the shared default, the two are merged field by
			 * field. An info with userName "u" merged with one holding only tableName "t" keeps
			 * both fields.
			 */
			public Builder mergeInfo(Quote.SyncInfo value) {
				if (result.hasInfo()
						&& result.info_ != Quote.SyncInfo.getDefaultInstance()) {
					result.info_ = Quote.SyncInfo.newBuilder(result.info_)
							.mergeFrom(value).buildPartial();
				} else {
					// When there is nothing to merge into, the given message is stored by
					// reference.
					result.info_ = value;
				}
				result.hasInfo = true;
				return this;
			}

			public Builder clearInfo() {
				result.hasInfo = false;
				result.info_ = Quote.SyncInfo.getDefaultInstance();
				return this;
			}

			public boolean hasStatement() {
				return result.hasStatement();
			}

			public Quote.SqlStatement getStatement() {
				return result.getStatement();
			}

			public Builder setStatement(Quote.SqlStatement value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasStatement = true;
				result.statement_ = value;
				return this;
			}

			public Builder mergeStatement(Quote.SqlStatement value) {
				if (result.hasStatement()
						&& result.statement_ != Quote.SqlStatement.getDefaultInstance()) {
					result.statement_ = Quote.SqlStatement.newBuilder(result.statement_)
							.mergeFrom(value).buildPartial();
				} else {
					result.statement_ = value;
				}
				result.hasStatement = true;
				return this;
			}

			public Builder clearStatement() {
				result.hasStatement = false;
				result.statement_ = Quote.SqlStatement.getDefaultInstance();
				return this;
			}

		}

		static {
			// The default instance is made without initFields, then the outer class's static setup
			// is forced to run, and only then are info and statement pointed at the nested default
			// instances.
			defaultInstance = new Quote(true);
			DbSyncManager.internalForceInit();
			defaultInstance.initFields();
		}

		/**
		 * A single table row's sync details in twelve optional fields. There are no required
		 * fields, so isInitialized is always true.
		 */
		public static final class SyncInfo extends
				com.google.protobuf.GeneratedMessage {
			// Use SyncInfo.newBuilder() to construct.
			private SyncInfo() {
				initFields();
			}

			private SyncInfo(boolean noInit) {
			}

			private static final SyncInfo defaultInstance;

			public static SyncInfo getDefaultInstance() {
				return defaultInstance;
			}

			public SyncInfo getDefaultInstanceForType() {
				return defaultInstance;
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return DbSyncManager.internal_static_DbSync_Quote_SyncInfo_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return DbSyncManager.internal_static_DbSync_Quote_SyncInfo_fieldAccessorTable;
			}

			public static final int USERNAME_FIELD_NUMBER = 1;
			private boolean hasUserName;
			/**
			 * An absent field reads as ""; hasUserName tells that apart from an explicit empty
			 * name.
			 */
			private java.lang.String userName_ = "";

			public boolean hasUserName() {
				return hasUserName;
			}

			public java.lang.String getUserName() {
				return userName_;
			}

			public static final int TABLENAME_FIELD_NUMBER = 2;
			private boolean hasTableName;
			private java.lang.String tableName_ = "";

			public boolean hasTableName() {
				return hasTableName;
			}

			public java.lang.String getTableName() {
				return tableName_;
			}

			/**
			 * A string field: tag 26 (3*8+2).
			 */
			public static final int MD5_FIELD_NUMBER = 3;
			private boolean hasMd5;
			private java.lang.String md5_ = "";

			public boolean hasMd5() {
				return hasMd5;
			}

			public java.lang.String getMd5() {
				return md5_;
			}

			public static final int KEYTYPE_FIELD_NUMBER = 4;
			private boolean hasKeyType;
			private java.lang.String keyType_ = "";

			public boolean hasKeyType() {
				return hasKeyType;
			}

			public java.lang.String getKeyType() {
				return keyType_;
			}

			/**
			 * Field 5 is a varint, tag 40 (5*8+0).
			 */
			public static final int KEYINT_FIELD_NUMBER = 5;
			private boolean hasKeyInt;
			private int keyInt_ = 0;

			public boolean hasKeyInt() {
				return hasKeyInt;
			}

			public int getKeyInt() {
				return keyInt_;
			}

			public static final int KEYSTRING_FIELD_NUMBER = 6;
			private boolean hasKeyString;
			private java.lang.String keyString_ = "";

			public boolean hasKeyString() {
				return hasKeyString;
			}

			public java.lang.String getKeyString() {
				return keyString_;
			}

			public static final int CREATETIME_FIELD_NUMBER = 7;
			private boolean hasCreateTime;
			private java.lang.String createTime_ = "";

			public boolean hasCreateTime() {
				return hasCreateTime;
			}

			public java.lang.String getCreateTime() {
				return createTime_;
			}

			public static final int DELETETIME_FIELD_NUMBER = 8;
			private boolean hasDeleteTime;
			private java.lang.String deleteTime_ = "";

			public boolean hasDeleteTime() {
				return hasDeleteTime;
			}

			public java.lang.String getDeleteTime() {
				return deleteTime_;
			}

			public static final int STATUS_FIELD_NUMBER = 9;
			private boolean hasStatus;
			private java.lang.String status_ = "";

			public boolean hasStatus() {
				return hasStatus;
			}

			public java.lang.String getStatus() {
				return status_;
			}

			public static final int REPLICABLE_FIELD_NUMBER = 10;
			private boolean hasReplicable;
			private java.lang.String replicable_ = "";

			public boolean hasReplicable() {
				return hasReplicable;
			}

			public java.lang.String getReplicable() {
				return replicable_;
			}

			public static final int RETURNPARAMS_FIELD_NUMBER = 11;
			private boolean hasReturnParams;
			private int returnParams_ = 0;

			public boolean hasReturnParams() {
				return hasReturnParams;
			}

			public int getReturnParams() {
				return returnParams_;
			}

			public static final int RESOURCESTYPE_FIELD_NUMBER = 12;
			private boolean hasResourcesType;
			private java.lang.String resourcesType_ = "";

			public boolean hasResourcesType() {
				return hasResourcesType;
			}

			public java.lang.String getResourcesType() {
				return resourcesType_;
			}

			private void initFields() {
			}

			public final boolean isInitialized() {
				return true;
			}

			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				// Fills the size caches first, as Quote does, then writes fields 1 to 12 in order.
				getSerializedSize();
				if (hasUserName()) {
					output.writeString(1, getUserName());
				}
				if (hasTableName()) {
					output.writeString(2, getTableName());
				}
				if (hasMd5()) {
					output.writeString(3, getMd5());
				}
				if (hasKeyType()) {
					output.writeString(4, getKeyType());
				}
				if (hasKeyInt()) {
					output.writeInt32(5, getKeyInt());
				}
				if (hasKeyString()) {
					output.writeString(6, getKeyString());
				}
				if (hasCreateTime()) {
					output.writeString(7, getCreateTime());
				}
				if (hasDeleteTime()) {
					output.writeString(8, getDeleteTime());
				}
				if (hasStatus()) {
					output.writeString(9, getStatus());
				}
				if (hasReplicable()) {
					output.writeString(10, getReplicable());
				}
				if (hasReturnParams()) {
					output.writeInt32(11, getReturnParams());
				}
				if (hasResourcesType()) {
					output.writeString(12, getResourcesType());
				}
				getUnknownFields().writeTo(output);
			}

			private int memoizedSerializedSize = -1;

			/**
			 * tableName "t" costs 1+1+1 = 3 bytes and keyInt 7 costs 1+1 = 2, so a SyncInfo with
			 * just those two fields is 5 bytes.
			 */
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (hasUserName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(1, getUserName());
				}
				if (hasTableName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(2, getTableName());
				}
				if (hasMd5()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(3, getMd5());
				}
				if (hasKeyType()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(4, getKeyType());
				}
				if (hasKeyInt()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt32Size(5, getKeyInt());
				}
				if (hasKeyString()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(6, getKeyString());
				}
				if (hasCreateTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(7, getCreateTime());
				}
				if (hasDeleteTime()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(8, getDeleteTime());
				}
				if (hasStatus()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(9, getStatus());
				}
				if (hasReplicable()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(10, getReplicable());
				}
				if (hasReturnParams()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt32Size(11, getReturnParams());
				}
				if (hasResourcesType()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(12, getResourcesType());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			public static SyncInfo parseFrom(byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				// With no required fields, only malformed bytes make this fail.
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static SyncInfo parseFrom(java.io.InputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(SyncInfo prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder> {
				private SyncInfo result;

				private Builder() {
				}

				private static Builder create() {
					Builder builder = new Builder();
					builder.result = new SyncInfo();
					return builder;
				}

				protected SyncInfo internalGetResult() {
					return result;
				}

				public Builder clear() {
					if (result == null) {
						throw new IllegalStateException(
								"Cannot call clear() after build().");
					}
					result = new SyncInfo();
					return this;
				}

				public Builder clone() {
					return create().mergeFrom(result);
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return SyncInfo.getDescriptor();
				}

				public SyncInfo getDefaultInstanceForType() {
					return SyncInfo.getDefaultInstance();
				}

				public boolean isInitialized() {
					return result.isInitialized();
				}

				public SyncInfo build() {
					if (result != null && !isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return buildPartial();
				}

				private SyncInfo buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					if (!isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return buildPartial();
				}

				public SyncInfo buildPartial() {
					if (result == null) {
						throw new IllegalStateException(
								"build() has already been called on this Builder.");
					}
					SyncInfo returnMe = result;
					result = null;
					return returnMe;
				}

				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof SyncInfo) {
						return mergeFrom((SyncInfo) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * All twelve fields are scalars, so each set field in other simply overwrites the
				 * one here.
				 */
				public Builder mergeFrom(SyncInfo other) {
					if (other == SyncInfo.getDefaultInstance())
						return this;
					if (other.hasUserName()) {
						setUserName(other.getUserName());
					}
					if (other.hasTableName()) {
						setTableName(other.getTableName());
					}
					if (other.hasMd5()) {
						setMd5(other.getMd5());
					}
					if (other.hasKeyType()) {
						setKeyType(other.getKeyType());
					}
					if (other.hasKeyInt()) {
						setKeyInt(other.getKeyInt());
					}
					if (other.hasKeyString()) {
						setKeyString(other.getKeyString());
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
					if (other.hasReturnParams()) {
						setReturnParams(other.getReturnParams());
					}
					if (other.hasResourcesType()) {
						setResourcesType(other.getResourcesType());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				public Builder mergeFrom(
						com.google.protobuf.CodedInputStream input,
						com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
					com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
							.newBuilder(this.getUnknownFields());
					// String field n has tag n*8+2 and int32 field n has tag n*8, which gives 82
					// for replicable (field 10), 88 for returnParams (11) and 98 for resourcesType
					// (12).
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							this.setUnknownFields(unknownFields.build());
							return this;
						default: {
							// Keeps unknown tags in unknownFields, which are written back on
							// output.
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								this.setUnknownFields(unknownFields.build());
								return this;
							}
							break;
						}
						case 10: {
							setUserName(input.readString());
							break;
						}
						case 18: {
							setTableName(input.readString());
							break;
						}
						case 26: {
							setMd5(input.readString());
							break;
						}
						case 34: {
							setKeyType(input.readString());
							break;
						}
						case 40: {
							setKeyInt(input.readInt32());
							break;
						}
						case 50: {
							setKeyString(input.readString());
							break;
						}
						case 58: {
							setCreateTime(input.readString());
							break;
						}
						case 66: {
							setDeleteTime(input.readString());
							break;
						}
						case 74: {
							setStatus(input.readString());
							break;
						}
						case 82: {
							setReplicable(input.readString());
							break;
						}
						case 88: {
							setReturnParams(input.readInt32());
							break;
						}
						case 98: {
							setResourcesType(input.readString());
							break;
						}
						}
					}
				}

				public boolean hasUserName() {
					return result.hasUserName();
				}

				public java.lang.String getUserName() {
					return result.getUserName();
				}

				/**
				 * Null is rejected with NullPointerException, so a present string field is never
				 * null.
				 */
				public Builder setUserName(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserName = true;
					result.userName_ = value;
					return this;
				}

				public Builder clearUserName() {
					result.hasUserName = false;
					result.userName_ = getDefaultInstance().getUserName();
					return this;
				}

				public boolean hasTableName() {
					return result.hasTableName();
				}

				public java.lang.String getTableName() {
					return result.getTableName();
				}

				public Builder setTableName(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasTableName = true;
					result.tableName_ = value;
					return this;
				}

				public Builder clearTableName() {
					result.hasTableName = false;
					result.tableName_ = getDefaultInstance().getTableName();
					return this;
				}

				public boolean hasMd5() {
					return result.hasMd5();
				}

				public java.lang.String getMd5() {
					return result.getMd5();
				}

				public Builder setMd5(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasMd5 = true;
					result.md5_ = value;
					return this;
				}

				public Builder clearMd5() {
					result.hasMd5 = false;
					result.md5_ = getDefaultInstance().getMd5();
					return this;
				}

				public boolean hasKeyType() {
					return result.hasKeyType();
				}

				public java.lang.String getKeyType() {
					return result.getKeyType();
				}

				public Builder setKeyType(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasKeyType = true;
					result.keyType_ = value;
					return this;
				}

				public Builder clearKeyType() {
					result.hasKeyType = false;
					result.keyType_ = getDefaultInstance().getKeyType();
					return this;
				}

				public boolean hasKeyInt() {
					return result.hasKeyInt();
				}

				public int getKeyInt() {
					return result.getKeyInt();
				}

				/**
				 * Any int is taken. A negative keyInt costs 11 bytes on the wire because int32
				 * negatives are sign-extended.
				 */
				public Builder setKeyInt(int value) {
					result.hasKeyInt = true;
					result.keyInt_ = value;
					return this;
				}

				public Builder clearKeyInt() {
					result.hasKeyInt = false;
					result.keyInt_ = getDefaultInstance().getKeyInt();
					return this;
				}

				public boolean hasKeyString() {
					return result.hasKeyString();
				}

				public java.lang.String getKeyString() {
					return result.getKeyString();
				}

				public Builder setKeyString(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasKeyString = true;
					result.keyString_ = value;
					return this;
				}

				public Builder clearKeyString() {
					result.hasKeyString = false;
					result.keyString_ = getDefaultInstance().getKeyString();
					return this;
				}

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
					result.returnParams_ = getDefaultInstance().getReturnParams();
					return this;
				}

				public boolean hasResourcesType() {
					return result.hasResourcesType();
				}

				public java.lang.String getResourcesType() {
					return result.getResourcesType();
				}

				public Builder setResourcesType(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasResourcesType = true;
					result.resourcesType_ = value;
					return this;
				}

				public Builder clearResourcesType() {
					result.hasResourcesType = false;
					result.resourcesType_ = getDefaultInstance().getResourcesType();
					return this;
				}

			}

			static {
				// Same order as Quote: the default instance first, then the forced outer setup,
				// then the empty initFields.
				defaultInstance = new SyncInfo(true);
				DbSyncManager.internalForceInit();
				defaultInstance.initFields();
			}
		}

		/**
		 * Holds one optional bytes field. ByteString keeps the payload as raw bytes with no text
		 * decoding.
		 */
		public static final class SqlStatement extends
				com.google.protobuf.GeneratedMessage {
			// Use SqlStatement.newBuilder() to construct.
			private SqlStatement() {
				initFields();
			}

			private SqlStatement(boolean noInit) {
			}

			private static final SqlStatement defaultInstance;

			public static SqlStatement getDefaultInstance() {
				return defaultInstance;
			}

			public SqlStatement getDefaultInstanceForType() {
				return defaultInstance;
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return DbSyncManager.internal_static_DbSync_Quote_SqlStatement_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return DbSyncManager.internal_static_DbSync_Quote_SqlStatement_fieldAccessorTable;
			}

			public static final int SQL_FIELD_NUMBER = 1;
			private boolean hasSql;
			/**
			 * ByteString.EMPTY when unset, so getSql never returns null.
			 */
			private com.google.protobuf.ByteString sql_ = com.google.protobuf.ByteString.EMPTY;

			public boolean hasSql() {
				return hasSql;
			}

			public com.google.protobuf.ByteString getSql() {
				return sql_;
			}

			private void initFields() {
			}

			public final boolean isInitialized() {
				return true;
			}

			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				getSerializedSize();
				if (hasSql()) {
					// Written as a length-delimited field: a 4-byte payload costs 1+1+4 = 6 bytes.
					output.writeBytes(1, getSql());
				}
				getUnknownFields().writeTo(output);
			}

			private int memoizedSerializedSize = -1;

			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (hasSql()) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(1, getSql());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			public static SqlStatement parseFrom(byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static SqlStatement parseFrom(java.io.InputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(SqlStatement prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder> {
				private SqlStatement result;

				private Builder() {
				}

				private static Builder create() {
					Builder builder = new Builder();
					builder.result = new SqlStatement();
					return builder;
				}

				protected SqlStatement internalGetResult() {
					return result;
				}

				public Builder clear() {
					if (result == null) {
						throw new IllegalStateException(
								"Cannot call clear() after build().");
					}
					result = new SqlStatement();
					return this;
				}

				public Builder clone() {
					return create().mergeFrom(result);
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return SqlStatement.getDescriptor();
				}

				public SqlStatement getDefaultInstanceForType() {
					return SqlStatement.getDefaultInstance();
				}

				public boolean isInitialized() {
					return result.isInitialized();
				}

				public SqlStatement build() {
					if (result != null && !isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return buildPartial();
				}

				private SqlStatement buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					if (!isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return buildPartial();
				}

				public SqlStatement buildPartial() {
					if (result == null) {
						throw new IllegalStateException(
								"build() has already been called on this Builder.");
					}
					SqlStatement returnMe = result;
					result = null;
					return returnMe;
				}

				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof SqlStatement) {
						return mergeFrom((SqlStatement) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				public Builder mergeFrom(SqlStatement other) {
					if (other == SqlStatement.getDefaultInstance())
						return this;
					if (other.hasSql()) {
						setSql(other.getSql());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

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
							// Tag 10 is field 1 length-delimited. A repeated sql field keeps only
							// the last value read.
							setSql(input.readBytes());
							break;
						}
						}
					}
				}

				public boolean hasSql() {
					return result.hasSql();
				}

				public com.google.protobuf.ByteString getSql() {
					return result.getSql();
				}

				/**
				 * Null is rejected; an empty ByteString is allowed and marks the field present.
				 */
				public Builder setSql(com.google.protobuf.ByteString value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasSql = true;
					result.sql_ = value;
					return this;
				}

				public Builder clearSql() {
					result.hasSql = false;
					result.sql_ = getDefaultInstance().getSql();
					return this;
				}

			}

			static {
				defaultInstance = new SqlStatement(true);
				DbSyncManager.internalForceInit();
				defaultInstance.initFields();
			}
		}
	}

	/**
	 * Holds Quotes in repeated field 1, written and read in list order.
	 */
	public static final class Portfolio extends
			com.google.protobuf.GeneratedMessage {
		// Use Portfolio.newBuilder() to construct.
		private Portfolio() {
			initFields();
		}

		private Portfolio(boolean noInit) {
		}

		private static final Portfolio defaultInstance;

		public static Portfolio getDefaultInstance() {
			return defaultInstance;
		}

		public Portfolio getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return DbSyncManager.internal_static_DbSync_Portfolio_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return DbSyncManager.internal_static_DbSync_Portfolio_fieldAccessorTable;
		}

		public static final int QUOTE_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list. The Builder swaps in an ArrayList on the
		 * first add and seals the list on build.
		 */
		private java.util.List<Quote> quote_ = java.util.Collections
				.emptyList();

		public java.util.List<Quote> getQuoteList() {
			return quote_;
		}

		public int getQuoteCount() {
			return quote_.size();
		}

		public Quote getQuote(int index) {
			return quote_.get(index);
		}

		private void initFields() {
		}

		/**
		 * A single Quote without msgHead makes the whole Portfolio uninitialized. An empty
		 * Portfolio counts as initialized.
		 */
		public final boolean isInitialized() {
			for (Quote element : getQuoteList()) {
				if (!element.isInitialized())
					return false;
			}
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			// Each Quote is written as its own field 1 entry, so the repeated field is not packed.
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
			// One Quote of 5 bytes costs 1+1+5 = 7, and two such Quotes cost 14.
			for (Quote element : getQuoteList()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(1, element);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static Portfolio parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Portfolio parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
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

			public Portfolio build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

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
				// Wraps the list as unmodifiable unless it is the shared empty list, which is
				// already immutable; Collections.emptyList returns that same instance.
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
			 * Repeated entries are appended, never replaced: 2 Quotes here merged with 3 gives 5.
			 */
			public Builder mergeFrom(Portfolio other) {
				if (other == Portfolio.getDefaultInstance())
					return this;
				if (!other.quote_.isEmpty()) {
					// Copying into a fresh ArrayList leaves the other message's list untouched,
					// and it also lets toBuilder on a built Portfolio change a copy.
					if (result.quote_.isEmpty()) {
						result.quote_ = new java.util.ArrayList<Quote>();
					}
					result.quote_.addAll(other.quote_);
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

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
						// Each Quote is taken with buildPartial, so one lacking msgHead passes
						// here. It is caught afterwards when buildParsed checks the whole
						// Portfolio.
						Quote.Builder subBuilder = Quote.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						addQuote(subBuilder.buildPartial());
						break;
					}
					}
				}
			}

			public java.util.List<Quote> getQuoteList() {
				// An unmodifiable view: changes go through the Builder's methods only.
				return java.util.Collections.unmodifiableList(result.quote_);
			}

			public int getQuoteCount() {
				return result.getQuoteCount();
			}

			public Quote getQuote(int index) {
				return result.getQuote(index);
			}

			public Builder setQuote(int index, Quote value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// index must name an existing entry; on an empty list any index throws
				// IndexOutOfBoundsException.
				result.quote_.set(index, value);
				return this;
			}

			public Builder addQuote(Quote value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// An empty list is replaced before adding, because the initial list is the
				// immutable shared empty list.
				if (result.quote_.isEmpty()) {
					result.quote_ = new java.util.ArrayList<Quote>();
				}
				result.quote_.add(value);
				return this;
			}

			public Builder addAllQuote(Iterable<? extends Quote> values) {
				if (result.quote_.isEmpty()) {
					result.quote_ = new java.util.ArrayList<Quote>();
				}
				// The library's helper adds every value to the list.
				super.addAll(values, result.quote_);
				return this;
			}

			public Builder clearQuote() {
				// Goes back to the shared empty list, so the next add makes a fresh ArrayList.
				result.quote_ = java.util.Collections.emptyList();
				return this;
			}

		}

		static {
			defaultInstance = new Portfolio(true);
			DbSyncManager.internalForceInit();
			defaultInstance.initFields();
		}
	}

	/**
	 * Assigned once by the assigner during the outer static block, and read by each message's
	 * getDescriptor and reflection table.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_DbSync_Quote_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_DbSync_Quote_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_DbSync_Quote_SyncInfo_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_DbSync_Quote_SyncInfo_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_DbSync_Quote_SqlStatement_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_DbSync_Quote_SqlStatement_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_DbSync_Portfolio_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_DbSync_Portfolio_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// The serialized description of the .proto file. The assigner's index lookups depend on
		// the order of the message types and nested types in it.
		java.lang.String[] descriptorData = { "\n\023DbSyncManager.proto\022\006DbSync\"\307\003\n\005Quote\022"
				+ "\017\n\007msgHead\030\001 \002(\t\022\024\n\014returnParams\030\002 \001(\005\022\020"
				+ "\n\010userName\030\003 \001(\t\022\025\n\rresourcesType\030\004 \001(\t\022"
				+ "\020\n\010groupNum\030\005 \001(\005\022$\n\004info\030\006 \001(\0132\026.DbSync"
				+ ".Quote.SyncInfo\022-\n\tstatement\030\007 \001(\0132\032.DbS"
				+ "ync.Quote.SqlStatement\032\351\001\n\010SyncInfo\022\020\n\010u"
				+ "serName\030\001 \001(\t\022\021\n\ttableName\030\002 \001(\t\022\013\n\003md5\030"
				+ "\003 \001(\t\022\017\n\007keyType\030\004 \001(\t\022\016\n\006keyInt\030\005 \001(\005\022\021"
				+ "\n\tkeyString\030\006 \001(\t\022\022\n\ncreateTime\030\007 \001(\t\022\022\n"
				+ "\ndeleteTime\030\010 \001(\t\022\016\n\006status\030\t \001(\t\022\022\n\nrep"
				+ "licable\030\n \001(\t\022\024\n\014returnParams\030\013 \001(\005\022\025\n\rr"
				+ "esourcesType\030\014 \001(\t\032\033\n\014SqlStatement\022\013\n\003sq"
				+ "l\030\001 \001(\014\")\n\tPortfolio\022\034\n\005quote\030\001 \003(\0132\r.Db"
				+ "Sync.QuoteB(\n&com.norribex.meterbox.data"
				+ "sync.service"
		};
		// Called once the file descriptor is built. It stores the root and fetches each message's
		// descriptor by position.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// Index 0 is Quote and index 1 is Portfolio. Within Quote, nested type 0 is
				// SyncInfo and nested type 1 is SqlStatement.
				internal_static_DbSync_Quote_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// Each name must match an accessor stem of the class and its Builder: "MsgHead"
				// pairs with hasMsgHead, getMsgHead and setMsgHead.
				internal_static_DbSync_Quote_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_DbSync_Quote_descriptor,
						new java.lang.String[] { "MsgHead", "ReturnParams", "UserName", "ResourcesType", "GroupNum", "Info", "Statement", },
						Quote.class, Quote.Builder.class);
				internal_static_DbSync_Quote_SyncInfo_descriptor = internal_static_DbSync_Quote_descriptor
						.getNestedTypes().get(0);
				internal_static_DbSync_Quote_SyncInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_DbSync_Quote_SyncInfo_descriptor,
						new java.lang.String[] { "UserName", "TableName", "Md5", "KeyType", "KeyInt", "KeyString", "CreateTime", "DeleteTime", "Status", "Replicable", "ReturnParams", "ResourcesType", },
						Quote.SyncInfo.class, Quote.SyncInfo.Builder.class);
				internal_static_DbSync_Quote_SqlStatement_descriptor = internal_static_DbSync_Quote_descriptor
						.getNestedTypes().get(1);
				internal_static_DbSync_Quote_SqlStatement_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_DbSync_Quote_SqlStatement_descriptor,
						new java.lang.String[] { "Sql", },
						Quote.SqlStatement.class, Quote.SqlStatement.Builder.class);
				internal_static_DbSync_Portfolio_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_DbSync_Portfolio_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_DbSync_Portfolio_descriptor,
						new java.lang.String[] { "Quote", },
						Portfolio.class, Portfolio.Builder.class);
				// No extension registry is needed, as the file declares no extensions.
				return null;
			}
		};
		// The file depends on no other descriptor files, so the dependency array is empty.
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] { }, assigner);
	}

	/**
	 * Empty on purpose: calling it makes the JVM run this class's static initializer first, so the
	 * descriptors exist before a message's static block goes on.
	 */
	public static void internalForceInit() {
	}
}
