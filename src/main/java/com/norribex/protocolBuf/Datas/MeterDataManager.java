/*
 * Defines four protocol buffer message types, LogInfo, MultiMeterData, WaveInfoData and
 * DistanceImage, each a message whose fields only its own Builder sets, through one private result
 * instance that the Builder hands over on build. Parsing goes from parseFrom into the Builder's
 * tag loop, which routes each wire tag to a setter and keeps unrecognized tags as unknown fields.
 * Writing goes through writeTo, which emits only fields whose has flag is set, in ascending field
 * number, with a size computed once and cached. The outer static block builds the file descriptor
 * from its embedded serialized form and fills the descriptor and accessor-table fields that each
 * message's getDescriptor and internalGetFieldAccessorTable return. Each nested class's static
 * initializer calls internalForceInit so that this outer setup has run first.
 */
package com.norribex.protocolBuf.Datas;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Messages of the meter records (MeterDataManager.proto) that DataSyncManager's Quote carries.
 */
public final class MeterDataManager {
	/**
	 * Private constructor: the class only holds static members and the nested message types.
	 */
	private MeterDataManager() {
	}

	/**
	 * Callers may pass any registry; the empty body adds nothing to it.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Message of 24 fields numbered 1 to 24, strings and int32 values, none of them required. Each
	 * field pairs a has flag with a value, so a field set to "" or 0 is still told apart from one
	 * never set.
	 */
	public static final class LogInfo extends
			com.google.protobuf.GeneratedMessage {
		// Use LogInfo.newBuilder() to construct.
		private LogInfo() {
			// Used by Builder.create and clear for a fresh result; initFields has an empty body,
			// so the field initializers alone give the defaults.
			initFields();
		}

		/**
		 * Used only for the default instance in the static block below, which calls initFields
		 * itself once internalForceInit has run.
		 */
		private LogInfo(boolean noInit) {
		}

		/**
		 * Shared empty LogInfo that nothing in this class writes to; mergeFrom compares against it
		 * by identity to skip work, and the Builder's clear methods take their default values from
		 * it.
		 */
		private static final LogInfo defaultInstance;

		public static LogInfo getDefaultInstance() {
			return defaultInstance;
		}

		/**
		 * Instance form for callers holding a message; returns the same shared empty LogInfo as
		 * the static getter.
		 */
		public LogInfo getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Returns index 0 of the file's message types, stored by the descriptor assigner in the
		 * outer static block.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return MeterDataManager.internal_static_Datas_LogInfo_descriptor;
		}

		/**
		 * The accessor table lets the inherited reflective methods find this message's getters and
		 * has methods by the names the assigner lists, StartTime through Remarks.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return MeterDataManager.internal_static_Datas_LogInfo_fieldAccessorTable;
		}

		/**
		 * Field numbers fix the wire tags read in Builder.mergeFrom: tag = number × 8 + wire type,
		 * so field 1 sent as a length-delimited string is tag 10.
		 */
		public static final int STARTTIME_FIELD_NUMBER = 1;
		/**
		 * Presence is kept apart from the value: startTime_ stays "" until a Builder sets it, and
		 * getStartTime returns that "" whether or not the field was ever present.
		 */
		private boolean hasStartTime;
		private java.lang.String startTime_ = "";

		public boolean hasStartTime() {
			return hasStartTime;
		}

		public java.lang.String getStartTime() {
			return startTime_;
		}

		public static final int ENDTIME_FIELD_NUMBER = 2;
		private boolean hasEndTime;
		private java.lang.String endTime_ = "";

		public boolean hasEndTime() {
			return hasEndTime;
		}

		public java.lang.String getEndTime() {
			return endTime_;
		}

		public static final int DELBSTATUS_FIELD_NUMBER = 3;
		private boolean hasDelBstatus;
		private java.lang.String delBstatus_ = "";

		public boolean hasDelBstatus() {
			return hasDelBstatus;
		}

		public java.lang.String getDelBstatus() {
			return delBstatus_;
		}

		public static final int PAGE_FIELD_NUMBER = 4;
		private boolean hasPage;
		/**
		 * Int32 fields default to 0; a message whose page was set to 0 still writes it, because
		 * writeTo tests hasPage and not the value.
		 */
		private int page_ = 0;

		public boolean hasPage() {
			return hasPage;
		}

		public int getPage() {
			return page_;
		}

		/**
		 * vp_p (field 5) and vpp (field 6) are separate fields whose accessors differ only in
		 * letter case, getVpP against getVpp.
		 */
		public static final int VP_P_FIELD_NUMBER = 5;
		private boolean hasVpP;
		private java.lang.String vpP_ = "";

		public boolean hasVpP() {
			return hasVpP;
		}

		public java.lang.String getVpP() {
			return vpP_;
		}

		public static final int VPP_FIELD_NUMBER = 6;
		private boolean hasVpp;
		private java.lang.String vpp_ = "";

		public boolean hasVpp() {
			return hasVpp;
		}

		public java.lang.String getVpp() {
			return vpp_;
		}

		public static final int FREQUENCY_FIELD_NUMBER = 7;
		private boolean hasFrequency;
		private java.lang.String frequency_ = "";

		public boolean hasFrequency() {
			return hasFrequency;
		}

		public java.lang.String getFrequency() {
			return frequency_;
		}

		public static final int TRIGGERICON_FIELD_NUMBER = 8;
		private boolean hasTriggerIcon;
		private int triggerIcon_ = 0;

		public boolean hasTriggerIcon() {
			return hasTriggerIcon;
		}

		public int getTriggerIcon() {
			return triggerIcon_;
		}

		public static final int SAMPLINGRATE_FIELD_NUMBER = 9;
		private boolean hasSamplingRate;
		private java.lang.String samplingRate_ = "";

		public boolean hasSamplingRate() {
			return hasSamplingRate;
		}

		public java.lang.String getSamplingRate() {
			return samplingRate_;
		}

		public static final int SPEEDSIGN_FIELD_NUMBER = 10;
		private boolean hasSpeedSign;
		private java.lang.String speedSign_ = "";

		public boolean hasSpeedSign() {
			return hasSpeedSign;
		}

		public java.lang.String getSpeedSign() {
			return speedSign_;
		}

		public static final int GROUPNUM_FIELD_NUMBER = 11;
		private boolean hasGroupNum;
		private int groupNum_ = 0;

		public boolean hasGroupNum() {
			return hasGroupNum;
		}

		public int getGroupNum() {
			return groupNum_;
		}

		public static final int FLAG_FIELD_NUMBER = 12;
		private boolean hasFlag;
		private int flag_ = 0;

		public boolean hasFlag() {
			return hasFlag;
		}

		public int getFlag() {
			return flag_;
		}

		public static final int USERNAME_FIELD_NUMBER = 13;
		private boolean hasUserName;
		private java.lang.String userName_ = "";

		public boolean hasUserName() {
			return hasUserName;
		}

		public java.lang.String getUserName() {
			return userName_;
		}

		public static final int METERID_FIELD_NUMBER = 14;
		private boolean hasMeterID;
		private java.lang.String meterID_ = "";

		public boolean hasMeterID() {
			return hasMeterID;
		}

		public java.lang.String getMeterID() {
			return meterID_;
		}

		public static final int DATANUM_FIELD_NUMBER = 15;
		private boolean hasDataNum;
		private int dataNum_ = 0;

		public boolean hasDataNum() {
			return hasDataNum;
		}

		public int getDataNum() {
			return dataNum_;
		}

		public static final int CURRENTPAGE_FIELD_NUMBER = 16;
		private boolean hasCurrentPage;
		private int currentPage_ = 0;

		public boolean hasCurrentPage() {
			return hasCurrentPage;
		}

		public int getCurrentPage() {
			return currentPage_;
		}

		public static final int TOTALNUM_FIELD_NUMBER = 17;
		private boolean hasTotalNum;
		private int totalNum_ = 0;

		public boolean hasTotalNum() {
			return hasTotalNum;
		}

		public int getTotalNum() {
			return totalNum_;
		}

		public static final int PAGESIZE_FIELD_NUMBER = 18;
		private boolean hasPageSize;
		private int pageSize_ = 0;

		public boolean hasPageSize() {
			return hasPageSize;
		}

		public int getPageSize() {
			return pageSize_;
		}

		public static final int RETURNPARAMS_FIELD_NUMBER = 19;
		private boolean hasReturnParams;
		private int returnParams_ = 0;

		public boolean hasReturnParams() {
			return hasReturnParams;
		}

		public int getReturnParams() {
			return returnParams_;
		}

		public static final int METERTYPE_FIELD_NUMBER = 20;
		private boolean hasMeterType;
		private java.lang.String meterType_ = "";

		public boolean hasMeterType() {
			return hasMeterType;
		}

		public java.lang.String getMeterType() {
			return meterType_;
		}

		public static final int DATALENGTH_FIELD_NUMBER = 21;
		private boolean hasDataLength;
		private int dataLength_ = 0;

		public boolean hasDataLength() {
			return hasDataLength;
		}

		public int getDataLength() {
			return dataLength_;
		}

		public static final int ALARMDATA_FIELD_NUMBER = 22;
		private boolean hasAlarmData;
		private java.lang.String alarmData_ = "";

		public boolean hasAlarmData() {
			return hasAlarmData;
		}

		public java.lang.String getAlarmData() {
			return alarmData_;
		}

		public static final int PROJECTNAME_FIELD_NUMBER = 23;
		private boolean hasProjectName;
		private java.lang.String projectName_ = "";

		public boolean hasProjectName() {
			return hasProjectName;
		}

		public java.lang.String getProjectName() {
			return projectName_;
		}

		public static final int REMARKS_FIELD_NUMBER = 24;
		private boolean hasRemarks;
		private java.lang.String remarks_ = "";

		public boolean hasRemarks() {
			return hasRemarks;
		}

		public java.lang.String getRemarks() {
			return remarks_;
		}

		private void initFields() {
		}

		/**
		 * No field is required, so every LogInfo counts as initialized and build and buildParsed
		 * never throw for missing fields.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			// Each field is written only if its has flag is set, in ascending field number; an
			// absent field costs no bytes, while a present "" among fields 1 to 15 costs two, a
			// tag byte and a zero length.
			if (hasStartTime()) {
				output.writeString(1, getStartTime());
			}
			if (hasEndTime()) {
				output.writeString(2, getEndTime());
			}
			if (hasDelBstatus()) {
				output.writeString(3, getDelBstatus());
			}
			if (hasPage()) {
				output.writeInt32(4, getPage());
			}
			if (hasVpP()) {
				output.writeString(5, getVpP());
			}
			if (hasVpp()) {
				output.writeString(6, getVpp());
			}
			if (hasFrequency()) {
				output.writeString(7, getFrequency());
			}
			if (hasTriggerIcon()) {
				output.writeInt32(8, getTriggerIcon());
			}
			if (hasSamplingRate()) {
				output.writeString(9, getSamplingRate());
			}
			if (hasSpeedSign()) {
				output.writeString(10, getSpeedSign());
			}
			if (hasGroupNum()) {
				output.writeInt32(11, getGroupNum());
			}
			if (hasFlag()) {
				output.writeInt32(12, getFlag());
			}
			if (hasUserName()) {
				output.writeString(13, getUserName());
			}
			if (hasMeterID()) {
				output.writeString(14, getMeterID());
			}
			if (hasDataNum()) {
				output.writeInt32(15, getDataNum());
			}
			if (hasCurrentPage()) {
				output.writeInt32(16, getCurrentPage());
			}
			if (hasTotalNum()) {
				output.writeInt32(17, getTotalNum());
			}
			if (hasPageSize()) {
				output.writeInt32(18, getPageSize());
			}
			if (hasReturnParams()) {
				output.writeInt32(19, getReturnParams());
			}
			if (hasMeterType()) {
				output.writeString(20, getMeterType());
			}
			if (hasDataLength()) {
				output.writeInt32(21, getDataLength());
			}
			if (hasAlarmData()) {
				output.writeString(22, getAlarmData());
			}
			if (hasProjectName()) {
				output.writeString(23, getProjectName());
			}
			if (hasRemarks()) {
				output.writeString(24, getRemarks());
			}
			// Unknown fields kept from parsing are written after the known ones, so a message read
			// and written again still carries tags this class does not recognize.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; getSerializedSize is the only place that assigns it and never
		 * resets it, so the cached value is only right once no Builder setter will change the
		 * fields again.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			// Returns the cached size when there is one; otherwise sums the encoded size of each
			// present field plus the unknown fields, and caches the total.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasStartTime()) {
				// computeStringSize counts tag, length varint and UTF-8 bytes: a startTime of
				// "abcde" costs 1 + 1 + 5 = 7 bytes.
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getStartTime());
			}
			if (hasEndTime()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(2, getEndTime());
			}
			if (hasDelBstatus()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getDelBstatus());
			}
			if (hasPage()) {
				// Negative int32 values are sign-extended to ten varint bytes, so page -1 costs 11
				// bytes with its tag while page 5 costs 2.
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(4, getPage());
			}
			if (hasVpP()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(5, getVpP());
			}
			if (hasVpp()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(6, getVpp());
			}
			if (hasFrequency()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(7, getFrequency());
			}
			if (hasTriggerIcon()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(8, getTriggerIcon());
			}
			if (hasSamplingRate()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(9, getSamplingRate());
			}
			if (hasSpeedSign()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(10, getSpeedSign());
			}
			if (hasGroupNum()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(11, getGroupNum());
			}
			if (hasFlag()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(12, getFlag());
			}
			if (hasUserName()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(13, getUserName());
			}
			if (hasMeterID()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(14, getMeterID());
			}
			if (hasDataNum()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(15, getDataNum());
			}
			if (hasCurrentPage()) {
				// From field 16 on the tag no longer fits in one varint byte: currentPage 3 costs
				// 2 + 1 = 3 bytes.
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(16, getCurrentPage());
			}
			if (hasTotalNum()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(17, getTotalNum());
			}
			if (hasPageSize()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(18, getPageSize());
			}
			if (hasReturnParams()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(19, getReturnParams());
			}
			if (hasMeterType()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(20, getMeterType());
			}
			if (hasDataLength()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(21, getDataLength());
			}
			if (hasAlarmData()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(22, getAlarmData());
			}
			if (hasProjectName()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(23, getProjectName());
			}
			if (hasRemarks()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(24, getRemarks());
			}
			// Unknown fields count toward the size so that the cached total matches what writeTo
			// emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static LogInfo parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Parses one LogInfo from the whole array; malformed bytes throw
			// InvalidProtocolBufferException, and a field that occurs twice keeps its last value.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static LogInfo parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			// Reads the stream to its end as a single message, so nothing else may follow the
			// message in that stream.
			return newBuilder().mergeFrom(input).buildParsed();
		}

		/**
		 * Each call gives an independent Builder with its own empty result.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies each present field and the unknown fields of prototype into a fresh Builder;
		 * prototype itself is not changed.
		 */
		public static Builder newBuilder(LogInfo prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * The returned Builder works on its own copy, so its setters never reach this message.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Holds one mutable result; setters write straight into it, and buildPartial gives it away
		 * and drops the reference, so one Builder yields at most one message.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> {
			/**
			 * Null after build or buildPartial; any later call that reads it fails, setters and
			 * getters with NullPointerException, clear and build with IllegalStateException.
			 */
			private LogInfo result;

			private Builder() {
			}

			/**
			 * The only place a Builder gets its first result, since the private constructor leaves
			 * result null.
			 */
			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new LogInfo();
				return builder;
			}

			protected LogInfo internalGetResult() {
				return result;
			}

			/**
			 * Swaps in a new empty LogInfo, dropping every field set so far; after build it throws
			 * instead of reviving the Builder.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new LogInfo();
				return this;
			}

			/**
			 * Copies result into a new Builder; after build it fails with NullPointerException,
			 * because mergeFrom then reads the fields of a null result.
			 */
			public Builder clone() {
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return LogInfo.getDescriptor();
			}

			public LogInfo getDefaultInstanceForType() {
				return LogInfo.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			/**
			 * isInitialized is always true for LogInfo, so this acts as buildPartial; on a second
			 * call result is null, the check is skipped and buildPartial throws
			 * IllegalStateException.
			 */
			public LogInfo build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			/**
			 * Used by parseFrom so that a missing required field would surface as the checked
			 * InvalidProtocolBufferException; with no required fields it goes straight on to
			 * buildPartial.
			 */
			private LogInfo buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			/**
			 * Hands over the result without copying it; once the Builder forgets it, no later
			 * Builder call can change the returned message.
			 */
			public LogInfo buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				LogInfo returnMe = result;
				result = null;
				return returnMe;
			}

			/**
			 * Another LogInfo is merged field by field; any other message type falls back to the
			 * inherited merge, which works through descriptors.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof LogInfo) {
					return mergeFrom((LogInfo) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(LogInfo other) {
				// Identity check only: a distinct LogInfo with no fields set still runs every test
				// below, each of which then does nothing.
				if (other == LogInfo.getDefaultInstance())
					return this;
				// Only present fields overwrite, so merging a message with page 2 into one holding
				// page 1 and flag 3 leaves page 2 and flag 3.
				if (other.hasStartTime()) {
					setStartTime(other.getStartTime());
				}
				if (other.hasEndTime()) {
					setEndTime(other.getEndTime());
				}
				if (other.hasDelBstatus()) {
					setDelBstatus(other.getDelBstatus());
				}
				if (other.hasPage()) {
					setPage(other.getPage());
				}
				if (other.hasVpP()) {
					setVpP(other.getVpP());
				}
				if (other.hasVpp()) {
					setVpp(other.getVpp());
				}
				if (other.hasFrequency()) {
					setFrequency(other.getFrequency());
				}
				if (other.hasTriggerIcon()) {
					setTriggerIcon(other.getTriggerIcon());
				}
				if (other.hasSamplingRate()) {
					setSamplingRate(other.getSamplingRate());
				}
				if (other.hasSpeedSign()) {
					setSpeedSign(other.getSpeedSign());
				}
				if (other.hasGroupNum()) {
					setGroupNum(other.getGroupNum());
				}
				if (other.hasFlag()) {
					setFlag(other.getFlag());
				}
				if (other.hasUserName()) {
					setUserName(other.getUserName());
				}
				if (other.hasMeterID()) {
					setMeterID(other.getMeterID());
				}
				if (other.hasDataNum()) {
					setDataNum(other.getDataNum());
				}
				if (other.hasCurrentPage()) {
					setCurrentPage(other.getCurrentPage());
				}
				if (other.hasTotalNum()) {
					setTotalNum(other.getTotalNum());
				}
				if (other.hasPageSize()) {
					setPageSize(other.getPageSize());
				}
				if (other.hasReturnParams()) {
					setReturnParams(other.getReturnParams());
				}
				if (other.hasMeterType()) {
					setMeterType(other.getMeterType());
				}
				if (other.hasDataLength()) {
					setDataLength(other.getDataLength());
				}
				if (other.hasAlarmData()) {
					setAlarmData(other.getAlarmData());
				}
				if (other.hasProjectName()) {
					setProjectName(other.getProjectName());
				}
				if (other.hasRemarks()) {
					setRemarks(other.getRemarks());
				}
				// Unknown fields of other are added to those already kept rather than replacing
				// them.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Reads tags until end of input and sets one field per tag; a value seen again
			 * replaces the earlier one.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// Starts from the unknown fields already held, so parsing into a Builder that
				// already has some keeps them.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					// readTag returns 0 at the end of input, which leaves the loop through case 0.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					// Unrecognized tags are kept as unknown fields; parseUnknownField returns
					// false on an end-group tag, which also ends this message. A known number sent
					// with another wire type lands here too: field 1 as a varint is tag 8, not 10,
					// so startTime stays unset.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					// Tag 10 is field 1 with wire type 2 (1 × 8 + 2), a length-delimited string.
					case 10: {
						setStartTime(input.readString());
						break;
					}
					case 18: {
						setEndTime(input.readString());
						break;
					}
					case 26: {
						setDelBstatus(input.readString());
						break;
					}
					// Tag 32 is field 4 with wire type 0 (4 × 8), a varint.
					case 32: {
						setPage(input.readInt32());
						break;
					}
					case 42: {
						setVpP(input.readString());
						break;
					}
					case 50: {
						setVpp(input.readString());
						break;
					}
					case 58: {
						setFrequency(input.readString());
						break;
					}
					case 64: {
						setTriggerIcon(input.readInt32());
						break;
					}
					case 74: {
						setSamplingRate(input.readString());
						break;
					}
					case 82: {
						setSpeedSign(input.readString());
						break;
					}
					case 88: {
						setGroupNum(input.readInt32());
						break;
					}
					case 96: {
						setFlag(input.readInt32());
						break;
					}
					case 106: {
						setUserName(input.readString());
						break;
					}
					case 114: {
						setMeterID(input.readString());
						break;
					}
					case 120: {
						setDataNum(input.readInt32());
						break;
					}
					// Tag 128 is field 16 as a varint; from here on a tag takes two bytes on the
					// wire, though readTag still returns it as one int.
					case 128: {
						setCurrentPage(input.readInt32());
						break;
					}
					case 136: {
						setTotalNum(input.readInt32());
						break;
					}
					case 144: {
						setPageSize(input.readInt32());
						break;
					}
					case 152: {
						setReturnParams(input.readInt32());
						break;
					}
					case 162: {
						setMeterType(input.readString());
						break;
					}
					case 168: {
						setDataLength(input.readInt32());
						break;
					}
					case 178: {
						setAlarmData(input.readString());
						break;
					}
					case 186: {
						setProjectName(input.readString());
						break;
					}
					// Tag 194 is field 24 as a string, 24 × 8 + 2.
					case 194: {
						setRemarks(input.readString());
						break;
					}
					}
				}
			}

			public boolean hasStartTime() {
				return result.hasStartTime();
			}

			public java.lang.String getStartTime() {
				return result.getStartTime();
			}

			/**
			 * Null throws NullPointerException before anything changes; "" is accepted and marks
			 * the field present.
			 */
			public Builder setStartTime(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasStartTime = true;
				result.startTime_ = value;
				return this;
			}

			/**
			 * Drops the has flag and restores the default's value, so writeTo skips the field and
			 * getStartTime returns "" again.
			 */
			public Builder clearStartTime() {
				result.hasStartTime = false;
				result.startTime_ = getDefaultInstance().getStartTime();
				return this;
			}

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

			public boolean hasDelBstatus() {
				return result.hasDelBstatus();
			}

			public java.lang.String getDelBstatus() {
				return result.getDelBstatus();
			}

			public Builder setDelBstatus(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasDelBstatus = true;
				result.delBstatus_ = value;
				return this;
			}

			public Builder clearDelBstatus() {
				result.hasDelBstatus = false;
				result.delBstatus_ = getDefaultInstance().getDelBstatus();
				return this;
			}

			public boolean hasPage() {
				return result.hasPage();
			}

			public int getPage() {
				return result.getPage();
			}

			/**
			 * Any int is accepted and marks the field present, 0 and negatives included.
			 */
			public Builder setPage(int value) {
				result.hasPage = true;
				result.page_ = value;
				return this;
			}

			public Builder clearPage() {
				result.hasPage = false;
				result.page_ = getDefaultInstance().getPage();
				return this;
			}

			public boolean hasVpP() {
				return result.hasVpP();
			}

			public java.lang.String getVpP() {
				return result.getVpP();
			}

			public Builder setVpP(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasVpP = true;
				result.vpP_ = value;
				return this;
			}

			public Builder clearVpP() {
				result.hasVpP = false;
				result.vpP_ = getDefaultInstance().getVpP();
				return this;
			}

			public boolean hasVpp() {
				return result.hasVpp();
			}

			public java.lang.String getVpp() {
				return result.getVpp();
			}

			public Builder setVpp(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasVpp = true;
				result.vpp_ = value;
				return this;
			}

			public Builder clearVpp() {
				result.hasVpp = false;
				result.vpp_ = getDefaultInstance().getVpp();
				return this;
			}

			public boolean hasFrequency() {
				return result.hasFrequency();
			}

			public java.lang.String getFrequency() {
				return result.getFrequency();
			}

			public Builder setFrequency(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasFrequency = true;
				result.frequency_ = value;
				return this;
			}

			public Builder clearFrequency() {
				result.hasFrequency = false;
				result.frequency_ = getDefaultInstance().getFrequency();
				return this;
			}

			public boolean hasTriggerIcon() {
				return result.hasTriggerIcon();
			}

			public int getTriggerIcon() {
				return result.getTriggerIcon();
			}

			public Builder setTriggerIcon(int value) {
				result.hasTriggerIcon = true;
				result.triggerIcon_ = value;
				return this;
			}

			public Builder clearTriggerIcon() {
				result.hasTriggerIcon = false;
				result.triggerIcon_ = getDefaultInstance().getTriggerIcon();
				return this;
			}

			public boolean hasSamplingRate() {
				return result.hasSamplingRate();
			}

			public java.lang.String getSamplingRate() {
				return result.getSamplingRate();
			}

			public Builder setSamplingRate(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasSamplingRate = true;
				result.samplingRate_ = value;
				return this;
			}

			public Builder clearSamplingRate() {
				result.hasSamplingRate = false;
				result.samplingRate_ = getDefaultInstance().getSamplingRate();
				return this;
			}

			public boolean hasSpeedSign() {
				return result.hasSpeedSign();
			}

			public java.lang.String getSpeedSign() {
				return result.getSpeedSign();
			}

			public Builder setSpeedSign(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasSpeedSign = true;
				result.speedSign_ = value;
				return this;
			}

			public Builder clearSpeedSign() {
				result.hasSpeedSign = false;
				result.speedSign_ = getDefaultInstance().getSpeedSign();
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

			public boolean hasFlag() {
				return result.hasFlag();
			}

			public int getFlag() {
				return result.getFlag();
			}

			public Builder setFlag(int value) {
				result.hasFlag = true;
				result.flag_ = value;
				return this;
			}

			public Builder clearFlag() {
				result.hasFlag = false;
				result.flag_ = getDefaultInstance().getFlag();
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

			public boolean hasMeterID() {
				return result.hasMeterID();
			}

			public java.lang.String getMeterID() {
				return result.getMeterID();
			}

			public Builder setMeterID(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasMeterID = true;
				result.meterID_ = value;
				return this;
			}

			public Builder clearMeterID() {
				result.hasMeterID = false;
				result.meterID_ = getDefaultInstance().getMeterID();
				return this;
			}

			public boolean hasDataNum() {
				return result.hasDataNum();
			}

			public int getDataNum() {
				return result.getDataNum();
			}

			public Builder setDataNum(int value) {
				result.hasDataNum = true;
				result.dataNum_ = value;
				return this;
			}

			public Builder clearDataNum() {
				result.hasDataNum = false;
				result.dataNum_ = getDefaultInstance().getDataNum();
				return this;
			}

			public boolean hasCurrentPage() {
				return result.hasCurrentPage();
			}

			public int getCurrentPage() {
				return result.getCurrentPage();
			}

			public Builder setCurrentPage(int value) {
				result.hasCurrentPage = true;
				result.currentPage_ = value;
				return this;
			}

			public Builder clearCurrentPage() {
				result.hasCurrentPage = false;
				result.currentPage_ = getDefaultInstance().getCurrentPage();
				return this;
			}

			public boolean hasTotalNum() {
				return result.hasTotalNum();
			}

			public int getTotalNum() {
				return result.getTotalNum();
			}

			public Builder setTotalNum(int value) {
				result.hasTotalNum = true;
				result.totalNum_ = value;
				return this;
			}

			public Builder clearTotalNum() {
				result.hasTotalNum = false;
				result.totalNum_ = getDefaultInstance().getTotalNum();
				return this;
			}

			public boolean hasPageSize() {
				return result.hasPageSize();
			}

			public int getPageSize() {
				return result.getPageSize();
			}

			public Builder setPageSize(int value) {
				result.hasPageSize = true;
				result.pageSize_ = value;
				return this;
			}

			public Builder clearPageSize() {
				result.hasPageSize = false;
				result.pageSize_ = getDefaultInstance().getPageSize();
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

			public boolean hasMeterType() {
				return result.hasMeterType();
			}

			public java.lang.String getMeterType() {
				return result.getMeterType();
			}

			public Builder setMeterType(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasMeterType = true;
				result.meterType_ = value;
				return this;
			}

			public Builder clearMeterType() {
				result.hasMeterType = false;
				result.meterType_ = getDefaultInstance().getMeterType();
				return this;
			}

			public boolean hasDataLength() {
				return result.hasDataLength();
			}

			public int getDataLength() {
				return result.getDataLength();
			}

			public Builder setDataLength(int value) {
				result.hasDataLength = true;
				result.dataLength_ = value;
				return this;
			}

			public Builder clearDataLength() {
				result.hasDataLength = false;
				result.dataLength_ = getDefaultInstance().getDataLength();
				return this;
			}

			public boolean hasAlarmData() {
				return result.hasAlarmData();
			}

			public java.lang.String getAlarmData() {
				return result.getAlarmData();
			}

			public Builder setAlarmData(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasAlarmData = true;
				result.alarmData_ = value;
				return this;
			}

			public Builder clearAlarmData() {
				result.hasAlarmData = false;
				result.alarmData_ = getDefaultInstance().getAlarmData();
				return this;
			}

			public boolean hasProjectName() {
				return result.hasProjectName();
			}

			public java.lang.String getProjectName() {
				return result.getProjectName();
			}

			public Builder setProjectName(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasProjectName = true;
				result.projectName_ = value;
				return this;
			}

			public Builder clearProjectName() {
				result.hasProjectName = false;
				result.projectName_ = getDefaultInstance().getProjectName();
				return this;
			}

			public boolean hasRemarks() {
				return result.hasRemarks();
			}

			public java.lang.String getRemarks() {
				return result.getRemarks();
			}

			public Builder setRemarks(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasRemarks = true;
				result.remarks_ = value;
				return this;
			}

			public Builder clearRemarks() {
				result.hasRemarks = false;
				result.remarks_ = getDefaultInstance().getRemarks();
				return this;
			}

		}

		static {
			// The default instance comes from the constructor that skips initFields, which is then
			// called only after internalForceInit.
			defaultInstance = new LogInfo(true);
			// Calling any static method of the outer class runs its static initializer first if it
			// has not run yet, so the descriptors exist before the default instance is finished.
			MeterDataManager.internalForceInit();
			// initFields has an empty body, so the default instance keeps its field initializers,
			// "" for strings and 0 for ints.
			defaultInstance.initFields();
		}
	}

	/**
	 * Message of eight fields numbered 1 to 8, all strings except groupNum, an int32 at field 5;
	 * presence flags, defaults, Builder handoff and parsing follow the same rules as LogInfo.
	 */
	public static final class MultiMeterData extends
			com.google.protobuf.GeneratedMessage {
		// Use MultiMeterData.newBuilder() to construct.
		private MultiMeterData() {
			initFields();
		}

		/**
		 * Used only for the shared default instance in the static block below.
		 */
		private MultiMeterData(boolean noInit) {
		}

		/**
		 * Shared empty MultiMeterData; mergeFrom skips it by identity and clear methods read their
		 * defaults from it.
		 */
		private static final MultiMeterData defaultInstance;

		public static MultiMeterData getDefaultInstance() {
			return defaultInstance;
		}

		public MultiMeterData getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return MeterDataManager.internal_static_Datas_MultiMeterData_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return MeterDataManager.internal_static_Datas_MultiMeterData_fieldAccessorTable;
		}

		/**
		 * Field numbers 1 to 8 fix the tags in Builder.mergeFrom, from 10 for dataValue up to 66
		 * for meterType.
		 */
		public static final int DATAVALUE_FIELD_NUMBER = 1;
		private boolean hasDataValue;
		private java.lang.String dataValue_ = "";

		public boolean hasDataValue() {
			return hasDataValue;
		}

		public java.lang.String getDataValue() {
			return dataValue_;
		}

		public static final int METERID_FIELD_NUMBER = 2;
		private boolean hasMeterID;
		private java.lang.String meterID_ = "";

		public boolean hasMeterID() {
			return hasMeterID;
		}

		public java.lang.String getMeterID() {
			return meterID_;
		}

		public static final int TIME_FIELD_NUMBER = 3;
		private boolean hasTime;
		private java.lang.String time_ = "";

		public boolean hasTime() {
			return hasTime;
		}

		public java.lang.String getTime() {
			return time_;
		}

		public static final int FUN_FIELD_NUMBER = 4;
		private boolean hasFun;
		private java.lang.String fun_ = "";

		public boolean hasFun() {
			return hasFun;
		}

		public java.lang.String getFun() {
			return fun_;
		}

		public static final int GROUPNUM_FIELD_NUMBER = 5;
		private boolean hasGroupNum;
		/**
		 * groupNum is the only int32 here, so it is the only field written and read as a varint.
		 */
		private int groupNum_ = 0;

		public boolean hasGroupNum() {
			return hasGroupNum;
		}

		public int getGroupNum() {
			return groupNum_;
		}

		public static final int USERNAME_FIELD_NUMBER = 6;
		private boolean hasUserName;
		private java.lang.String userName_ = "";

		public boolean hasUserName() {
			return hasUserName;
		}

		public java.lang.String getUserName() {
			return userName_;
		}

		public static final int UNIT_FIELD_NUMBER = 7;
		private boolean hasUnit;
		private java.lang.String unit_ = "";

		public boolean hasUnit() {
			return hasUnit;
		}

		public java.lang.String getUnit() {
			return unit_;
		}

		public static final int METERTYPE_FIELD_NUMBER = 8;
		private boolean hasMeterType;
		private java.lang.String meterType_ = "";

		public boolean hasMeterType() {
			return hasMeterType;
		}

		public java.lang.String getMeterType() {
			return meterType_;
		}

		private void initFields() {
		}

		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			// Only fields whose has flag is set are written, in field-number order; an unset
			// dataValue costs no bytes, while a dataValue set to "" costs two.
			if (hasDataValue()) {
				output.writeString(1, getDataValue());
			}
			if (hasMeterID()) {
				output.writeString(2, getMeterID());
			}
			if (hasTime()) {
				output.writeString(3, getTime());
			}
			if (hasFun()) {
				output.writeString(4, getFun());
			}
			if (hasGroupNum()) {
				output.writeInt32(5, getGroupNum());
			}
			if (hasUserName()) {
				output.writeString(6, getUserName());
			}
			if (hasUnit()) {
				output.writeString(7, getUnit());
			}
			if (hasMeterType()) {
				output.writeString(8, getMeterType());
			}
			// Unknown fields from parsing are written back after the known ones.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed; once set it is never reset.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasDataValue()) {
				// A dataValue of "12.5" costs 1 tag byte + 1 length byte + 4 bytes = 6 bytes.
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getDataValue());
			}
			if (hasMeterID()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(2, getMeterID());
			}
			if (hasTime()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getTime());
			}
			if (hasFun()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(4, getFun());
			}
			if (hasGroupNum()) {
				// A negative groupNum costs 11 bytes with its tag; groupNum 7 costs 2.
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(5, getGroupNum());
			}
			if (hasUserName()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(6, getUserName());
			}
			if (hasUnit()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(7, getUnit());
			}
			if (hasMeterType()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(8, getMeterType());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static MultiMeterData parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Parses one MultiMeterData from the whole array; malformed bytes throw
			// InvalidProtocolBufferException.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static MultiMeterData parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			// Reads the stream to its end, so the stream must hold only this one message.
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(MultiMeterData prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> {
			/**
			 * The message under construction; null once build or buildPartial has handed it over.
			 */
			private MultiMeterData result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new MultiMeterData();
				return builder;
			}

			protected MultiMeterData internalGetResult() {
				return result;
			}

			/**
			 * Starts over with an empty message; after build it throws IllegalStateException.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new MultiMeterData();
				return this;
			}

			/**
			 * After build, result is null and the copy fails with NullPointerException inside
			 * mergeFrom.
			 */
			public Builder clone() {
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return MultiMeterData.getDescriptor();
			}

			public MultiMeterData getDefaultInstanceForType() {
				return MultiMeterData.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			/**
			 * isInitialized is always true, so only a second call fails, through buildPartial's
			 * IllegalStateException.
			 */
			public MultiMeterData build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private MultiMeterData buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			/**
			 * Gives away result uncopied and forgets it, so the returned message cannot be changed
			 * through this Builder.
			 */
			public MultiMeterData buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				MultiMeterData returnMe = result;
				result = null;
				return returnMe;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				// Same-type messages merge field by field; other types go through the inherited
				// descriptor-based merge.
				if (other instanceof MultiMeterData) {
					return mergeFrom((MultiMeterData) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(MultiMeterData other) {
				// Identity check only: a different MultiMeterData with no fields set runs through
				// the tests below without effect.
				if (other == MultiMeterData.getDefaultInstance())
					return this;
				if (other.hasDataValue()) {
					setDataValue(other.getDataValue());
				}
				if (other.hasMeterID()) {
					setMeterID(other.getMeterID());
				}
				if (other.hasTime()) {
					setTime(other.getTime());
				}
				if (other.hasFun()) {
					setFun(other.getFun());
				}
				if (other.hasGroupNum()) {
					setGroupNum(other.getGroupNum());
				}
				if (other.hasUserName()) {
					setUserName(other.getUserName());
				}
				if (other.hasUnit()) {
					setUnit(other.getUnit());
				}
				if (other.hasMeterType()) {
					setMeterType(other.getMeterType());
				}
				// Adds other's unknown fields to those already held.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// Parsing adds to the unknown fields this Builder already holds rather than
				// replacing them.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					// Tags not matched below are kept as unknown fields, and an end-group tag ends
					// the message. groupNum sent as a length-delimited value is tag 42, not 40, so
					// it is kept as unknown and groupNum stays unset.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					// Tag 10 is field 1 as a string, 1 × 8 + 2.
					case 10: {
						setDataValue(input.readString());
						break;
					}
					case 18: {
						setMeterID(input.readString());
						break;
					}
					case 26: {
						setTime(input.readString());
						break;
					}
					// Tag 34 is field 4 as a string, 4 × 8 + 2.
					case 34: {
						setFun(input.readString());
						break;
					}
					// Tag 40 is field 5 as a varint, 5 × 8 + 0.
					case 40: {
						setGroupNum(input.readInt32());
						break;
					}
					case 50: {
						setUserName(input.readString());
						break;
					}
					case 58: {
						setUnit(input.readString());
						break;
					}
					// Tag 66 is field 8 as a string, 8 × 8 + 2.
					case 66: {
						setMeterType(input.readString());
						break;
					}
					}
				}
			}

			public boolean hasDataValue() {
				return result.hasDataValue();
			}

			public java.lang.String getDataValue() {
				return result.getDataValue();
			}

			/**
			 * Null throws NullPointerException; "" is accepted and counts as present.
			 */
			public Builder setDataValue(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasDataValue = true;
				result.dataValue_ = value;
				return this;
			}

			public Builder clearDataValue() {
				result.hasDataValue = false;
				result.dataValue_ = getDefaultInstance().getDataValue();
				return this;
			}

			public boolean hasMeterID() {
				return result.hasMeterID();
			}

			public java.lang.String getMeterID() {
				return result.getMeterID();
			}

			public Builder setMeterID(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasMeterID = true;
				result.meterID_ = value;
				return this;
			}

			public Builder clearMeterID() {
				result.hasMeterID = false;
				result.meterID_ = getDefaultInstance().getMeterID();
				return this;
			}

			public boolean hasTime() {
				return result.hasTime();
			}

			public java.lang.String getTime() {
				return result.getTime();
			}

			public Builder setTime(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasTime = true;
				result.time_ = value;
				return this;
			}

			public Builder clearTime() {
				result.hasTime = false;
				result.time_ = getDefaultInstance().getTime();
				return this;
			}

			public boolean hasFun() {
				return result.hasFun();
			}

			public java.lang.String getFun() {
				return result.getFun();
			}

			public Builder setFun(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasFun = true;
				result.fun_ = value;
				return this;
			}

			public Builder clearFun() {
				result.hasFun = false;
				result.fun_ = getDefaultInstance().getFun();
				return this;
			}

			public boolean hasGroupNum() {
				return result.hasGroupNum();
			}

			public int getGroupNum() {
				return result.getGroupNum();
			}

			/**
			 * Any int is accepted and marks groupNum present, 0 included.
			 */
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

			public boolean hasUnit() {
				return result.hasUnit();
			}

			public java.lang.String getUnit() {
				return result.getUnit();
			}

			public Builder setUnit(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasUnit = true;
				result.unit_ = value;
				return this;
			}

			public Builder clearUnit() {
				result.hasUnit = false;
				result.unit_ = getDefaultInstance().getUnit();
				return this;
			}

			public boolean hasMeterType() {
				return result.hasMeterType();
			}

			public java.lang.String getMeterType() {
				return result.getMeterType();
			}

			public Builder setMeterType(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasMeterType = true;
				result.meterType_ = value;
				return this;
			}

			public Builder clearMeterType() {
				result.hasMeterType = false;
				result.meterType_ = getDefaultInstance().getMeterType();
				return this;
			}

		}

		static {
			// Built without initFields, then internalForceInit ensures the outer descriptors are
			// in place before initFields runs.
			defaultInstance = new MultiMeterData(true);
			MeterDataManager.internalForceInit();
			defaultInstance.initFields();
		}
	}

	/**
	 * Message of five fields numbered 1 to 5: four strings and groupNum, an int32 at field 4. It
	 * follows the same presence, Builder and parsing rules as LogInfo.
	 */
	public static final class WaveInfoData extends
			com.google.protobuf.GeneratedMessage {
		// Use WaveInfoData.newBuilder() to construct.
		private WaveInfoData() {
			initFields();
		}

		/**
		 * Used only for the shared default instance.
		 */
		private WaveInfoData(boolean noInit) {
		}

		private static final WaveInfoData defaultInstance;

		public static WaveInfoData getDefaultInstance() {
			return defaultInstance;
		}

		public WaveInfoData getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return MeterDataManager.internal_static_Datas_WaveInfoData_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return MeterDataManager.internal_static_Datas_WaveInfoData_fieldAccessorTable;
		}

		/**
		 * Field numbers 1 to 5 give the tags 10, 18, 26, 32 and 42 read in Builder.mergeFrom.
		 */
		public static final int DATAVALUE_FIELD_NUMBER = 1;
		private boolean hasDataValue;
		private java.lang.String dataValue_ = "";

		public boolean hasDataValue() {
			return hasDataValue;
		}

		public java.lang.String getDataValue() {
			return dataValue_;
		}

		public static final int FREQVALUE_FIELD_NUMBER = 2;
		private boolean hasFreqValue;
		private java.lang.String freqValue_ = "";

		public boolean hasFreqValue() {
			return hasFreqValue;
		}

		public java.lang.String getFreqValue() {
			return freqValue_;
		}

		public static final int FFTSTATUS_FIELD_NUMBER = 3;
		private boolean hasFftStatus;
		private java.lang.String fftStatus_ = "";

		public boolean hasFftStatus() {
			return hasFftStatus;
		}

		public java.lang.String getFftStatus() {
			return fftStatus_;
		}

		public static final int GROUPNUM_FIELD_NUMBER = 4;
		private boolean hasGroupNum;
		/**
		 * groupNum defaults to 0 and is the only varint field of this message.
		 */
		private int groupNum_ = 0;

		public boolean hasGroupNum() {
			return hasGroupNum;
		}

		public int getGroupNum() {
			return groupNum_;
		}

		public static final int USERNAME_FIELD_NUMBER = 5;
		private boolean hasUserName;
		private java.lang.String userName_ = "";

		public boolean hasUserName() {
			return hasUserName;
		}

		public java.lang.String getUserName() {
			return userName_;
		}

		private void initFields() {
		}

		/**
		 * No field is required, so build never fails for missing fields.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			// Only fields whose has flag is set are written, in field-number order, followed by
			// the unknown fields.
			if (hasDataValue()) {
				output.writeString(1, getDataValue());
			}
			if (hasFreqValue()) {
				output.writeString(2, getFreqValue());
			}
			if (hasFftStatus()) {
				output.writeString(3, getFftStatus());
			}
			if (hasGroupNum()) {
				output.writeInt32(4, getGroupNum());
			}
			if (hasUserName()) {
				output.writeString(5, getUserName());
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; the size is cached on first use and never reset.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			// Sums each present field's encoded size and then the unknown fields' size.
			size = 0;
			if (hasDataValue()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getDataValue());
			}
			if (hasFreqValue()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(2, getFreqValue());
			}
			if (hasFftStatus()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getFftStatus());
			}
			if (hasGroupNum()) {
				// groupNum 300 takes a two-byte varint, so it costs 3 bytes with its tag.
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(4, getGroupNum());
			}
			if (hasUserName()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(5, getUserName());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static WaveInfoData parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Parses one WaveInfoData from the whole array; malformed bytes throw
			// InvalidProtocolBufferException.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static WaveInfoData parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(WaveInfoData prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> {
			/**
			 * Null after build or buildPartial, after which setters throw NullPointerException.
			 */
			private WaveInfoData result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new WaveInfoData();
				return builder;
			}

			protected WaveInfoData internalGetResult() {
				return result;
			}

			/**
			 * Replaces result with an empty message; after build it throws IllegalStateException.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new WaveInfoData();
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return WaveInfoData.getDescriptor();
			}

			public WaveInfoData getDefaultInstanceForType() {
				return WaveInfoData.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			public WaveInfoData build() {
				// isInitialized is always true, so build and buildPartial behave the same.
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private WaveInfoData buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			public WaveInfoData buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				// Hands over result without a copy and forgets it.
				WaveInfoData returnMe = result;
				result = null;
				return returnMe;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof WaveInfoData) {
					return mergeFrom((WaveInfoData) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(WaveInfoData other) {
				// Identity check only: a distinct empty WaveInfoData still runs each test below
				// without effect.
				if (other == WaveInfoData.getDefaultInstance())
					return this;
				if (other.hasDataValue()) {
					setDataValue(other.getDataValue());
				}
				if (other.hasFreqValue()) {
					setFreqValue(other.getFreqValue());
				}
				if (other.hasFftStatus()) {
					setFftStatus(other.getFftStatus());
				}
				if (other.hasGroupNum()) {
					setGroupNum(other.getGroupNum());
				}
				if (other.hasUserName()) {
					setUserName(other.getUserName());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// Keeps any unknown fields this Builder already holds and adds new ones to them.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					// Tags not matched below are kept as unknown fields, and an end-group tag
					// stops the loop. fftStatus sent as a varint is tag 24, not 26, and is kept as
					// unknown.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					// Tag 10 is field 1 as a string.
					case 10: {
						setDataValue(input.readString());
						break;
					}
					case 18: {
						setFreqValue(input.readString());
						break;
					}
					case 26: {
						setFftStatus(input.readString());
						break;
					}
					// Tag 32 is field 4 as a varint, 4 × 8 + 0.
					case 32: {
						setGroupNum(input.readInt32());
						break;
					}
					// Tag 42 is field 5 as a string, 5 × 8 + 2.
					case 42: {
						setUserName(input.readString());
						break;
					}
					}
				}
			}

			public boolean hasDataValue() {
				return result.hasDataValue();
			}

			public java.lang.String getDataValue() {
				return result.getDataValue();
			}

			public Builder setDataValue(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasDataValue = true;
				result.dataValue_ = value;
				return this;
			}

			public Builder clearDataValue() {
				result.hasDataValue = false;
				result.dataValue_ = getDefaultInstance().getDataValue();
				return this;
			}

			public boolean hasFreqValue() {
				return result.hasFreqValue();
			}

			public java.lang.String getFreqValue() {
				return result.getFreqValue();
			}

			/**
			 * Null throws NullPointerException; "" marks freqValue present.
			 */
			public Builder setFreqValue(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasFreqValue = true;
				result.freqValue_ = value;
				return this;
			}

			public Builder clearFreqValue() {
				result.hasFreqValue = false;
				result.freqValue_ = getDefaultInstance().getFreqValue();
				return this;
			}

			public boolean hasFftStatus() {
				return result.hasFftStatus();
			}

			public java.lang.String getFftStatus() {
				return result.getFftStatus();
			}

			public Builder setFftStatus(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasFftStatus = true;
				result.fftStatus_ = value;
				return this;
			}

			public Builder clearFftStatus() {
				result.hasFftStatus = false;
				result.fftStatus_ = getDefaultInstance().getFftStatus();
				return this;
			}

			public boolean hasGroupNum() {
				return result.hasGroupNum();
			}

			public int getGroupNum() {
				return result.getGroupNum();
			}

			/**
			 * Any int is accepted and marks groupNum present.
			 */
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

		}

		static {
			// internalForceInit runs the outer static block before initFields is called on the
			// default instance.
			defaultInstance = new WaveInfoData(true);
			MeterDataManager.internalForceInit();
			defaultInstance.initFields();
		}
	}

	/**
	 * Message of five fields numbered 1 to 5: four strings and imageData, a bytes field at 5 held
	 * as a ByteString. Its presence, Builder and parsing rules are those of LogInfo.
	 */
	public static final class DistanceImage extends
			com.google.protobuf.GeneratedMessage {
		// Use DistanceImage.newBuilder() to construct.
		private DistanceImage() {
			initFields();
		}

		private DistanceImage(boolean noInit) {
		}

		/**
		 * Shared empty DistanceImage; its imageData is ByteString.EMPTY.
		 */
		private static final DistanceImage defaultInstance;

		public static DistanceImage getDefaultInstance() {
			return defaultInstance;
		}

		public DistanceImage getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return MeterDataManager.internal_static_Datas_DistanceImage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return MeterDataManager.internal_static_Datas_DistanceImage_fieldAccessorTable;
		}

		public static final int USERNAME_FIELD_NUMBER = 1;
		private boolean hasUserName;
		private java.lang.String userName_ = "";

		public boolean hasUserName() {
			return hasUserName;
		}

		public java.lang.String getUserName() {
			return userName_;
		}

		/**
		 * Field numbers 1 to 5 give the tags 10, 18, 26, 34 and 42 read in Builder.mergeFrom.
		 */
		public static final int DATAPOINT_FIELD_NUMBER = 2;
		private boolean hasDataPoint;
		private java.lang.String dataPoint_ = "";

		public boolean hasDataPoint() {
			return hasDataPoint;
		}

		public java.lang.String getDataPoint() {
			return dataPoint_;
		}

		public static final int DATATYPE_FIELD_NUMBER = 3;
		private boolean hasDataType;
		private java.lang.String dataType_ = "";

		public boolean hasDataType() {
			return hasDataType;
		}

		public java.lang.String getDataType() {
			return dataType_;
		}

		public static final int DRAWPOINTS_FIELD_NUMBER = 4;
		private boolean hasDrawPoints;
		private java.lang.String drawPoints_ = "";

		public boolean hasDrawPoints() {
			return hasDrawPoints;
		}

		public java.lang.String getDrawPoints() {
			return drawPoints_;
		}

		public static final int IMAGEDATA_FIELD_NUMBER = 5;
		private boolean hasImageData;
		/**
		 * Raw bytes with no text encoding; ByteString is immutable, so the message keeps the
		 * caller's value as it stands and getImageData returns it unchanged.
		 */
		private com.google.protobuf.ByteString imageData_ = com.google.protobuf.ByteString.EMPTY;

		public boolean hasImageData() {
			return hasImageData;
		}

		public com.google.protobuf.ByteString getImageData() {
			return imageData_;
		}

		private void initFields() {
		}

		/**
		 * No field is required, so every DistanceImage counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			if (hasUserName()) {
				output.writeString(1, getUserName());
			}
			if (hasDataPoint()) {
				output.writeString(2, getDataPoint());
			}
			if (hasDataType()) {
				output.writeString(3, getDataType());
			}
			if (hasDrawPoints()) {
				output.writeString(4, getDrawPoints());
			}
			// Bytes are written as tag, length varint and the raw bytes; an empty ByteString that
			// was set still costs two bytes.
			if (hasImageData()) {
				output.writeBytes(5, getImageData());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasUserName()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getUserName());
			}
			if (hasDataPoint()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(2, getDataPoint());
			}
			if (hasDataType()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getDataType());
			}
			if (hasDrawPoints()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(4, getDrawPoints());
			}
			// A 300-byte imageData costs 1 tag byte + 2 length bytes + 300 = 303 bytes.
			if (hasImageData()) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(5, getImageData());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static DistanceImage parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Parses one DistanceImage from the whole array; malformed bytes throw
			// InvalidProtocolBufferException.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static DistanceImage parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(DistanceImage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> {
			/**
			 * The message being filled; null once it has been handed over.
			 */
			private DistanceImage result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new DistanceImage();
				return builder;
			}

			protected DistanceImage internalGetResult() {
				return result;
			}

			/**
			 * After build this throws IllegalStateException rather than starting a new message.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new DistanceImage();
				return this;
			}

			/**
			 * After build, result is null and the copy fails with NullPointerException inside
			 * mergeFrom.
			 */
			public Builder clone() {
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return DistanceImage.getDescriptor();
			}

			public DistanceImage getDefaultInstanceForType() {
				return DistanceImage.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			/**
			 * isInitialized is always true, so only a repeated call fails, in buildPartial.
			 */
			public DistanceImage build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private DistanceImage buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			public DistanceImage buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				// The result goes out uncopied and the Builder forgets it.
				DistanceImage returnMe = result;
				result = null;
				return returnMe;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof DistanceImage) {
					return mergeFrom((DistanceImage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(DistanceImage other) {
				// Identity check only; an equal but distinct empty message still runs the tests
				// below.
				if (other == DistanceImage.getDefaultInstance())
					return this;
				if (other.hasUserName()) {
					setUserName(other.getUserName());
				}
				if (other.hasDataPoint()) {
					setDataPoint(other.getDataPoint());
				}
				if (other.hasDataType()) {
					setDataType(other.getDataType());
				}
				if (other.hasDrawPoints()) {
					setDrawPoints(other.getDrawPoints());
				}
				// A present imageData replaces the one held; the bytes are not appended.
				if (other.hasImageData()) {
					setImageData(other.getImageData());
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
					// Tags not matched below are kept as unknown fields, and an end-group tag ends
					// the loop. imageData sent as a varint is tag 40, not 42, and is kept as
					// unknown.
					default: {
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
						setDataPoint(input.readString());
						break;
					}
					case 26: {
						setDataType(input.readString());
						break;
					}
					case 34: {
						setDrawPoints(input.readString());
						break;
					}
					// Tag 42 is field 5 as a length-delimited value, read here as raw bytes rather
					// than a string.
					case 42: {
						setImageData(input.readBytes());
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

			public boolean hasDataPoint() {
				return result.hasDataPoint();
			}

			public java.lang.String getDataPoint() {
				return result.getDataPoint();
			}

			public Builder setDataPoint(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasDataPoint = true;
				result.dataPoint_ = value;
				return this;
			}

			public Builder clearDataPoint() {
				result.hasDataPoint = false;
				result.dataPoint_ = getDefaultInstance().getDataPoint();
				return this;
			}

			public boolean hasDataType() {
				return result.hasDataType();
			}

			public java.lang.String getDataType() {
				return result.getDataType();
			}

			public Builder setDataType(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasDataType = true;
				result.dataType_ = value;
				return this;
			}

			public Builder clearDataType() {
				result.hasDataType = false;
				result.dataType_ = getDefaultInstance().getDataType();
				return this;
			}

			public boolean hasDrawPoints() {
				return result.hasDrawPoints();
			}

			public java.lang.String getDrawPoints() {
				return result.getDrawPoints();
			}

			public Builder setDrawPoints(java.lang.String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasDrawPoints = true;
				result.drawPoints_ = value;
				return this;
			}

			public Builder clearDrawPoints() {
				result.hasDrawPoints = false;
				result.drawPoints_ = getDefaultInstance().getDrawPoints();
				return this;
			}

			public boolean hasImageData() {
				return result.hasImageData();
			}

			public com.google.protobuf.ByteString getImageData() {
				return result.getImageData();
			}

			/**
			 * Null throws NullPointerException; ByteString.EMPTY is accepted and marks imageData
			 * present.
			 */
			public Builder setImageData(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasImageData = true;
				result.imageData_ = value;
				return this;
			}

			/**
			 * Restores ByteString.EMPTY and drops the has flag, so writeTo skips the field.
			 */
			public Builder clearImageData() {
				result.hasImageData = false;
				result.imageData_ = getDefaultInstance().getImageData();
				return this;
			}

		}

		static {
			// internalForceInit makes the outer descriptors ready before initFields runs on the
			// default instance.
			defaultInstance = new DistanceImage(true);
			MeterDataManager.internalForceInit();
			defaultInstance.initFields();
		}
	}

	/**
	 * Filled once by the assigner in the static block; the index into getMessageTypes follows
	 * declaration order, 0 for LogInfo, 1 for MultiMeterData, 2 for WaveInfoData and 3 for
	 * DistanceImage.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_LogInfo_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_LogInfo_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_MultiMeterData_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_MultiMeterData_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_WaveInfoData_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_WaveInfoData_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_DistanceImage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_DistanceImage_fieldAccessorTable;

	/**
	 * Returns the file descriptor set by the assigner; each message's getDescriptor reads its own
	 * message type from the fields filled alongside it.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Assigned only inside the assigner callback below.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor split into string pieces that the library joins and parses;
		// it must stay in step with the field numbers and types the classes above read and write.
		java.lang.String[] descriptorData = { "\n\026MeterDataManager.proto\022\005Datas\"\276\003\n\007LogI"
				+ "nfo\022\021\n\tstartTime\030\001 \001(\t\022\017\n\007endTime\030\002 \001(\t\022"
				+ "\022\n\ndelBstatus\030\003 \001(\t\022\014\n\004page\030\004 \001(\005\022\014\n\004vp_"
				+ "p\030\005 \001(\t\022\013\n\003vpp\030\006 \001(\t\022\021\n\tfrequency\030\007 \001(\t\022"
				+ "\023\n\013triggerIcon\030\010 \001(\005\022\024\n\014samplingRate\030\t \001"
				+ "(\t\022\021\n\tspeedSign\030\n \001(\t\022\020\n\010groupNum\030\013 \001(\005\022"
				+ "\014\n\004flag\030\014 \001(\005\022\020\n\010userName\030\r \001(\t\022\017\n\007meter"
				+ "ID\030\016 \001(\t\022\017\n\007dataNum\030\017 \001(\005\022\023\n\013currentPage"
				+ "\030\020 \001(\005\022\020\n\010totalNum\030\021 \001(\005\022\020\n\010pageSize\030\022 \001"
				+ "(\005\022\024\n\014returnParams\030\023 \001(\005\022\021\n\tmeterType\030\024 "
				+ "\001(\t\022\022\n\ndataLength\030\025 \001(\005\022\021\n\talarmData\030\026 \001"
				+ "(\t\022\023\n\013projectName\030\027 \001(\t\022\017\n\007remarks\030\030 \001(\t"
				+ "\"\224\001\n\016MultiMeterData\022\021\n\tdataValue\030\001 \001(\t\022\017"
				+ "\n\007meterID\030\002 \001(\t\022\014\n\004time\030\003 \001(\t\022\013\n\003fun\030\004 \001"
				+ "(\t\022\020\n\010groupNum\030\005 \001(\005\022\020\n\010userName\030\006 \001(\t\022\014"
				+ "\n\004unit\030\007 \001(\t\022\021\n\tmeterType\030\010 \001(\t\"k\n\014WaveI"
				+ "nfoData\022\021\n\tdataValue\030\001 \001(\t\022\021\n\tfreqValue\030"
				+ "\002 \001(\t\022\021\n\tfftStatus\030\003 \001(\t\022\020\n\010groupNum\030\004 \001"
				+ "(\005\022\020\n\010userName\030\005 \001(\t\"m\n\rDistanceImage\022\020\n"
				+ "\010userName\030\001 \001(\t\022\021\n\tdataPoint\030\002 \001(\t\022\020\n\010da"
				+ "taType\030\003 \001(\t\022\022\n\ndrawPoints\030\004 \001(\t\022\021\n\timag"
				+ "eData\030\005 \001(\014B \n\036com.norribex.protocolBuf."
				+ "Datas"
		};
		// The library calls this once with the built file descriptor, letting the static fields be
		// filled before any message uses them.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				// Stored first because the lines below look the message types up through
				// getDescriptor.
				descriptor = root;
				internal_static_Datas_LogInfo_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// Names follow field-number order and must match the get, has and set methods of
				// LogInfo and its Builder, StartTime to getStartTime and so on, for reflective
				// access to work.
				internal_static_Datas_LogInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_LogInfo_descriptor,
						new java.lang.String[] { "StartTime", "EndTime", "DelBstatus", "Page", "VpP", "Vpp", "Frequency", "TriggerIcon", "SamplingRate", "SpeedSign", "GroupNum", "Flag", "UserName", "MeterID", "DataNum", "CurrentPage", "TotalNum", "PageSize", "ReturnParams", "MeterType", "DataLength", "AlarmData", "ProjectName", "Remarks", },
						LogInfo.class, LogInfo.Builder.class);
				// Index 1 is MultiMeterData, second in declaration order.
				internal_static_Datas_MultiMeterData_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_Datas_MultiMeterData_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_MultiMeterData_descriptor,
						new java.lang.String[] { "DataValue", "MeterID", "Time", "Fun", "GroupNum", "UserName", "Unit", "MeterType", },
						MultiMeterData.class, MultiMeterData.Builder.class);
				// Index 2 is WaveInfoData.
				internal_static_Datas_WaveInfoData_descriptor = getDescriptor()
						.getMessageTypes().get(2);
				internal_static_Datas_WaveInfoData_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_WaveInfoData_descriptor,
						new java.lang.String[] { "DataValue", "FreqValue", "FftStatus", "GroupNum", "UserName", },
						WaveInfoData.class, WaveInfoData.Builder.class);
				// Index 3 is DistanceImage.
				internal_static_Datas_DistanceImage_descriptor = getDescriptor()
						.getMessageTypes().get(3);
				internal_static_Datas_DistanceImage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_DistanceImage_descriptor,
						new java.lang.String[] { "UserName", "DataPoint", "DataType", "DrawPoints", "ImageData", },
						DistanceImage.class, DistanceImage.Builder.class);
				// Returning null means no extension registry is handed back to the library.
				return null;
			}
		};
		// Builds the file descriptor from the joined pieces with no dependency files and then
		// calls the assigner.
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] { }, assigner);
	}

	/**
	 * The empty body is enough: calling any static method runs the static initializer above if it
	 * has not run, which the nested classes rely on.
	 */
	public static void internalForceInit() {
	}
}
