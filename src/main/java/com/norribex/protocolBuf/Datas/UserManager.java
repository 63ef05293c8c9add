/*
 * Defines protocol buffer message classes for one descriptor file. Each message is immutable and
 * comes with a single-use Builder that writes straight into the message it will hand out. Parsing
 * goes parseFrom, then the library mergeFrom on a fresh Builder, which feeds the tag-dispatch loop
 * in mergeFrom(CodedInputStream, ExtensionRegistryLite), then buildParsed, which rejects a result
 * that fails isInitialized. Writing goes writeTo, which first fills the memoized sizes through
 * getSerializedSize and then emits present fields in ascending field number, followed by any
 * unknown fields. The outer static block builds the FileDescriptor and, through its assigner, sets
 * every per-type descriptor and accessor table; each message's static block calls
 * internalForceInit so that this has happened before its default instance exists.
 */
package com.norribex.protocolBuf.Datas;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Messages of the account calls (UserManager.proto): a Portfolio holds Quotes; each Quote needs
 * msgHead.
 */
public final class UserManager {
	/**
	 * Not instantiable; the outer class only carries the nested message types and the static
	 * descriptor state they read.
	 */
	private UserManager() {
	}

	/**
	 * The body is empty because the descriptor declares no extensions, yet callers can still pass
	 * a registry the same way as for other files.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Envelope message: a required string msgHead, an optional int64 returnParams and four
	 * optional sub-messages. Each value sits next to a has flag, so a field set to "" or 0 still
	 * counts as present and is still written.
	 */
	public static final class Quote extends
			com.google.protobuf.GeneratedMessage {
		// Use Quote.newBuilder() to construct.
		private Quote() {
			// Points every sub-message field at its type's default instance, so a new Quote never
			// returns null from getUserLogin, getUserRegister, getUserCheckedByName or
			// getUserInfo.
			initFields();
		}

		/**
		 * Leaves the four sub-message fields null; only the static block uses it, and it calls
		 * initFields itself once the descriptors exist.
		 */
		private Quote(boolean noInit) {
		}

		/**
		 * Shared empty Quote with no field present; Builder.mergeFrom(Quote) compares against it
		 * by identity to skip a merge that would change nothing.
		 */
		private static final Quote defaultInstance;

		public static Quote getDefaultInstance() {
			return defaultInstance;
		}

		public Quote getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Reads a static field that the outer class's assigner fills; it stays null until the
		 * outer static initializer has finished, which the static block below forces.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return UserManager.internal_static_Datas_Quote_descriptor;
		}

		/**
		 * The library's reflective accessors (getField, setField and the like) go through this
		 * table, which the assigner builds from the method-name stems.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserManager.internal_static_Datas_Quote_fieldAccessorTable;
		}

		/**
		 * Field 1 with the length-delimited wire type 2 gives tag (1 << 3) | 2 = 10, the case that
		 * the parse loop matches for msgHead.
		 */
		public static final int MSGHEAD_FIELD_NUMBER = 1;
		/**
		 * Kept apart from msgHead_ because presence cannot be told from the value: an explicitly
		 * set "" must still be written and still satisfies isInitialized.
		 */
		private boolean hasMsgHead;
		private java.lang.String msgHead_ = "";

		public boolean hasMsgHead() {
			return hasMsgHead;
		}

		public java.lang.String getMsgHead() {
			return msgHead_;
		}

		/**
		 * Field 2 uses the varint wire type 0, so its tag is (2 << 3) | 0 = 16.
		 */
		public static final int RETURNPARAMS_FIELD_NUMBER = 2;
		private boolean hasReturnParams;
		/**
		 * Encoded as a signed int64 varint: 5 takes 1 byte, while any negative value takes 10
		 * bytes on the wire.
		 */
		private long returnParams_ = 0L;

		public boolean hasReturnParams() {
			return hasReturnParams;
		}

		public long getReturnParams() {
			return returnParams_;
		}

		public static final int USERLOGIN_FIELD_NUMBER = 3;
		private boolean hasUserLogin;
		/**
		 * Null only on the default instance between its noInit construction and initFields; every
		 * other Quote holds at least UserLogin's default instance here.
		 */
		private Quote.UserLogin userLogin_;

		public boolean hasUserLogin() {
			return hasUserLogin;
		}

		public Quote.UserLogin getUserLogin() {
			return userLogin_;
		}

		public static final int USERREGISTER_FIELD_NUMBER = 4;
		private boolean hasUserRegister;
		private Quote.UserRegister userRegister_;

		public boolean hasUserRegister() {
			return hasUserRegister;
		}

		public Quote.UserRegister getUserRegister() {
			return userRegister_;
		}

		public static final int USERCHECKEDBYNAME_FIELD_NUMBER = 5;
		private boolean hasUserCheckedByName;
		private Quote.UserCheckedByName userCheckedByName_;

		public boolean hasUserCheckedByName() {
			return hasUserCheckedByName;
		}

		public Quote.UserCheckedByName getUserCheckedByName() {
			return userCheckedByName_;
		}

		public static final int USERINFO_FIELD_NUMBER = 6;
		private boolean hasUserInfo;
		private Quote.UserInfo userInfo_;

		public boolean hasUserInfo() {
			return hasUserInfo;
		}

		public Quote.UserInfo getUserInfo() {
			return userInfo_;
		}

		/**
		 * Only sub-message fields need setting here; scalar and string fields already get 0L and
		 * "" from their field initializers, which run in both constructors.
		 */
		private void initFields() {
			userLogin_ = Quote.UserLogin.getDefaultInstance();
			userRegister_ = Quote.UserRegister.getDefaultInstance();
			userCheckedByName_ = Quote.UserCheckedByName.getDefaultInstance();
			userInfo_ = Quote.UserInfo.getDefaultInstance();
		}

		/**
		 * Only msgHead is required. The sub-messages are not consulted because their own
		 * isInitialized always returns true. Without msgHead, build throws
		 * UninitializedMessageException and parseFrom throws InvalidProtocolBufferException.
		 */
		public final boolean isInitialized() {
			if (!hasMsgHead)
				return false;
			return true;
		}

		/**
		 * Emits present fields in ascending field number, then unknown fields, which matches the
		 * order in which getSerializedSize counts them.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// The returned size is discarded; the call fills memoizedSerializedSize here and in
			// each nested message, so the length prefixes that writeMessage needs come from the
			// cache instead of being recounted.
			getSerializedSize();
			if (hasMsgHead()) {
				// Writes tag 10, then the UTF-8 byte length as a varint, then the bytes.
				output.writeString(1, getMsgHead());
			}
			if (hasReturnParams()) {
				output.writeInt64(2, getReturnParams());
			}
			if (hasUserLogin()) {
				// Writes tag 26, the nested message's size, then its body; the size comes from the
				// nested message's memoized value.
				output.writeMessage(3, getUserLogin());
			}
			if (hasUserRegister()) {
				output.writeMessage(4, getUserRegister());
			}
			if (hasUserCheckedByName()) {
				output.writeMessage(5, getUserCheckedByName());
			}
			if (hasUserInfo()) {
				output.writeMessage(6, getUserInfo());
			}
			// Fields that the parser did not recognise were kept during parsing and are re-emitted
			// here, so a parse then write round trip does not drop them.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks "not computed yet", since a real size is never negative. The value is cached
		 * for good, which relies on the message not changing after build.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Adds the encoded size of each present field. For example, msgHead "abc" costs 1 tag + 1
		 * length + 3 bytes = 5, and returnParams 5 costs 1 tag + 1 varint = 2, for a total of 7
		 * with no unknown fields.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasMsgHead()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getMsgHead());
			}
			if (hasReturnParams()) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt64Size(2, getReturnParams());
			}
			if (hasUserLogin()) {
				// computeMessageSize counts tag, length varint and body. A UserLogin with userName
				// "ab" has a 4-byte body, so this adds 1 + 1 + 4 = 6.
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(3, getUserLogin());
			}
			if (hasUserRegister()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(4, getUserRegister());
			}
			if (hasUserCheckedByName()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(5, getUserCheckedByName());
			}
			if (hasUserInfo()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(6, getUserInfo());
			}
			// Unknown fields count toward the size because writeTo re-emits them.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * The library's mergeFrom(byte[]) wraps the array in a CodedInputStream and runs the tag
		 * loop below; buildParsed then reports a missing msgHead as
		 * InvalidProtocolBufferException.
		 */
		public static Quote parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		/**
		 * Reads to the end of the stream, so the stream must hold exactly this one message with no
		 * length prefix and nothing after it.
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

		/**
		 * Copies only present fields; sub-message objects from the prototype are shared by
		 * reference, which works because they are not changed after build.
		 */
		public static Builder newBuilder(Quote prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * Starts a new builder from this message's present fields, leaving this message unchanged.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builds a Quote by setting fields directly on one private Quote. buildPartial hands out
		 * that same object and drops the reference, so each Builder yields at most one message.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> {
			/**
			 * Null once build or buildPartial has run; after that, every setter fails with
			 * NullPointerException and clear fails with IllegalStateException.
			 */
			private Quote result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new Quote();
				return builder;
			}

			/**
			 * The library base builder reaches the message under construction through this, for
			 * example for unknown fields and reflective setters.
			 */
			protected Quote internalGetResult() {
				return result;
			}

			/**
			 * Swaps in a fresh Quote rather than resetting each field, which also drops unknown
			 * fields and all sub-messages.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new Quote();
				return this;
			}

			/**
			 * Copies the current state through mergeFrom(Quote) into a new builder; it needs a
			 * builder that has not yet been built, since mergeFrom dereferences result.
			 */
			public Builder clone() {
				return create().mergeFrom(result);
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return Quote.getDescriptor();
			}

			public Quote getDefaultInstanceForType() {
				return Quote.getDefaultInstance();
			}

			/**
			 * Reports on the partly built message, so it turns true as soon as setMsgHead has been
			 * called.
			 */
			public boolean isInitialized() {
				return result.isInitialized();
			}

			/**
			 * When result is already null, the check is skipped and buildPartial throws
			 * IllegalStateException, so a second build reports reuse rather than a missing field.
			 */
			public Quote build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			/**
			 * Private and only reached from parseFrom on a fresh builder, so result is never null
			 * here; it wraps the missing-field error in the checked exception type that parse
			 * callers already handle.
			 */
			private Quote buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			/**
			 * Skips the required-field check, so the returned Quote may lack msgHead; the parse
			 * loops use this for nested messages.
			 */
			public Quote buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				Quote returnMe = result;
				// Dropping the reference makes any later setter call fail instead of silently
				// changing a message that has already been published.
				result = null;
				return returnMe;
			}

			/**
			 * A Quote goes to the typed merge below. Any other message falls to the library's
			 * reflective merge, which rejects a message whose descriptor differs from Quote's.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof Quote) {
					return mergeFrom((Quote) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Scalars present in other overwrite, sub-messages merge field by field, and unknown
			 * fields are added. For example, this holding msgHead "a" and returnParams 1, merged
			 * with other holding only msgHead "b", ends with msgHead "b" and returnParams 1.
			 */
			public Builder mergeFrom(Quote other) {
				// Identity check: the default instance has nothing present and no unknown fields,
				// so merging it is a no-op.
				if (other == Quote.getDefaultInstance())
					return this;
				if (other.hasMsgHead()) {
					setMsgHead(other.getMsgHead());
				}
				if (other.hasReturnParams()) {
					setReturnParams(other.getReturnParams());
				}
				if (other.hasUserLogin()) {
					mergeUserLogin(other.getUserLogin());
				}
				if (other.hasUserRegister()) {
					mergeUserRegister(other.getUserRegister());
				}
				if (other.hasUserCheckedByName()) {
					mergeUserCheckedByName(other.getUserCheckedByName());
				}
				if (other.hasUserInfo()) {
					mergeUserInfo(other.getUserInfo());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Reads tags until end of input; each tag is (field number << 3) | wire type, and the
			 * cases below match the exact tag of each known field.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// Seeded with the unknown fields already held, so parsing into a builder that has
				// content keeps what was there.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at the end of the input, which ends this message normally.
					case 0:
						this.setUnknownFields(unknownFields.build());
						return this;
					default: {
						// Handles any tag not listed, including a known field number sent with the
						// wrong wire type (msgHead sent as a varint arrives as tag 8, not 10),
						// which is kept as an unknown field. A false result means an end-group
						// tag, which also ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							return this;
						}
						break;
					}
					case 10: {
						// A repeated occurrence overwrites the earlier one, so the last msgHead in
						// the input wins.
						setMsgHead(input.readString());
						break;
					}
					case 16: {
						setReturnParams(input.readInt64());
						break;
					}
					// Tag 26 is field 3. A second occurrence is merged into the UserLogin already
					// held rather than replacing it, so a userName and a password sent in two
					// separate records both survive.
					case 26: {
						Quote.UserLogin.Builder subBuilder = Quote.UserLogin.newBuilder();
						if (hasUserLogin()) {
							subBuilder.mergeFrom(getUserLogin());
						}
						// Reads the length prefix and merges exactly that many bytes into
						// subBuilder.
						input.readMessage(subBuilder, extensionRegistry);
						// buildPartial is enough because UserLogin has no required fields.
						setUserLogin(subBuilder.buildPartial());
						break;
					}
					// Tag 34 is field 4, UserRegister, merged with any earlier occurrence in the
					// same way as UserLogin.
					case 34: {
						Quote.UserRegister.Builder subBuilder = Quote.UserRegister.newBuilder();
						if (hasUserRegister()) {
							subBuilder.mergeFrom(getUserRegister());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setUserRegister(subBuilder.buildPartial());
						break;
					}
					// Tag 42 is field 5, UserCheckedByName.
					case 42: {
						Quote.UserCheckedByName.Builder subBuilder = Quote.UserCheckedByName.newBuilder();
						if (hasUserCheckedByName()) {
							subBuilder.mergeFrom(getUserCheckedByName());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setUserCheckedByName(subBuilder.buildPartial());
						break;
					}
					// Tag 50 is field 6, UserInfo, whose sixteen fields merge the same way across
					// repeated occurrences.
					case 50: {
						Quote.UserInfo.Builder subBuilder = Quote.UserInfo.newBuilder();
						if (hasUserInfo()) {
							subBuilder.mergeFrom(getUserInfo());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setUserInfo(subBuilder.buildPartial());
						break;
					}
					}
				}
			}

			/**
			 * The Builder's getters read straight from result, so they show every change made so
			 * far.
			 */
			public boolean hasMsgHead() {
				return result.hasMsgHead();
			}

			public java.lang.String getMsgHead() {
				return result.getMsgHead();
			}

			/**
			 * The null check runs before anything changes, so a rejected null leaves both the flag
			 * and the value as they were.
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
			 * Restores "" from the default instance and clears the flag, so msgHead is left out of
			 * the output and build will throw until it is set again.
			 */
			public Builder clearMsgHead() {
				result.hasMsgHead = false;
				result.msgHead_ = getDefaultInstance().getMsgHead();
				return this;
			}

			public boolean hasReturnParams() {
				return result.hasReturnParams();
			}

			public long getReturnParams() {
				return result.getReturnParams();
			}

			/**
			 * No null check is needed for a primitive; any long, 0 included, marks the field
			 * present.
			 */
			public Builder setReturnParams(long value) {
				result.hasReturnParams = true;
				result.returnParams_ = value;
				return this;
			}

			public Builder clearReturnParams() {
				result.hasReturnParams = false;
				result.returnParams_ = getDefaultInstance().getReturnParams();
				return this;
			}

			public boolean hasUserLogin() {
				return result.hasUserLogin();
			}

			public Quote.UserLogin getUserLogin() {
				return result.getUserLogin();
			}

			public Builder setUserLogin(Quote.UserLogin value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasUserLogin = true;
				result.userLogin_ = value;
				return this;
			}

			/**
			 * Merges into the held UserLogin field by field when one is present and not the shared
			 * default; otherwise it stores value as is. For example, a held userName "u" merged
			 * with a value that has only password "p" ends with both.
			 */
			public Builder mergeUserLogin(Quote.UserLogin value) {
				if (result.hasUserLogin()
						&& result.userLogin_ != Quote.UserLogin.getDefaultInstance()) {
					result.userLogin_ = Quote.UserLogin.newBuilder(result.userLogin_)
							.mergeFrom(value).buildPartial();
				} else {
					result.userLogin_ = value;
				}
				result.hasUserLogin = true;
				return this;
			}

			/**
			 * Resets to the default instance rather than null, so getUserLogin stays non-null
			 * after a clear.
			 */
			public Builder clearUserLogin() {
				result.hasUserLogin = false;
				result.userLogin_ = Quote.UserLogin.getDefaultInstance();
				return this;
			}

			public boolean hasUserRegister() {
				return result.hasUserRegister();
			}

			public Quote.UserRegister getUserRegister() {
				return result.getUserRegister();
			}

			/**
			 * Replaces the held UserRegister outright, unlike mergeUserRegister below, which keeps
			 * fields that value does not set.
			 */
			public Builder setUserRegister(Quote.UserRegister value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasUserRegister = true;
				result.userRegister_ = value;
				return this;
			}

			/**
			 * The same merge rule as mergeUserLogin: a held userName "u" merged with a value
			 * carrying only email "e" keeps both fields.
			 */
			public Builder mergeUserRegister(Quote.UserRegister value) {
				if (result.hasUserRegister()
						&& result.userRegister_ != Quote.UserRegister.getDefaultInstance()) {
					result.userRegister_ = Quote.UserRegister.newBuilder(result.userRegister_)
							.mergeFrom(value).buildPartial();
				} else {
					result.userRegister_ = value;
				}
				result.hasUserRegister = true;
				return this;
			}

			public Builder clearUserRegister() {
				result.hasUserRegister = false;
				result.userRegister_ = Quote.UserRegister.getDefaultInstance();
				return this;
			}

			public boolean hasUserCheckedByName() {
				return result.hasUserCheckedByName();
			}

			public Quote.UserCheckedByName getUserCheckedByName() {
				return result.getUserCheckedByName();
			}

			public Builder setUserCheckedByName(Quote.UserCheckedByName value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasUserCheckedByName = true;
				result.userCheckedByName_ = value;
				return this;
			}

			/**
			 * For UserCheckedByName, the returnParams and userName present in value overwrite the
			 * held ones, and absent ones are kept.
			 */
			public Builder mergeUserCheckedByName(Quote.UserCheckedByName value) {
				if (result.hasUserCheckedByName()
						&& result.userCheckedByName_ != Quote.UserCheckedByName.getDefaultInstance()) {
					result.userCheckedByName_ = Quote.UserCheckedByName.newBuilder(result.userCheckedByName_)
							.mergeFrom(value).buildPartial();
				} else {
					result.userCheckedByName_ = value;
				}
				result.hasUserCheckedByName = true;
				return this;
			}

			public Builder clearUserCheckedByName() {
				result.hasUserCheckedByName = false;
				result.userCheckedByName_ = Quote.UserCheckedByName.getDefaultInstance();
				return this;
			}

			public boolean hasUserInfo() {
				return result.hasUserInfo();
			}

			public Quote.UserInfo getUserInfo() {
				return result.getUserInfo();
			}

			public Builder setUserInfo(Quote.UserInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasUserInfo = true;
				result.userInfo_ = value;
				return this;
			}

			/**
			 * Merging a UserInfo overwrites only the fields that value has present, so a partial
			 * update such as a new userScore alone leaves the other fifteen fields intact.
			 */
			public Builder mergeUserInfo(Quote.UserInfo value) {
				if (result.hasUserInfo()
						&& result.userInfo_ != Quote.UserInfo.getDefaultInstance()) {
					result.userInfo_ = Quote.UserInfo.newBuilder(result.userInfo_)
							.mergeFrom(value).buildPartial();
				} else {
					result.userInfo_ = value;
				}
				result.hasUserInfo = true;
				return this;
			}

			/**
			 * Like the other clear methods, this restores the default instance so reads stay
			 * non-null.
			 */
			public Builder clearUserInfo() {
				result.hasUserInfo = false;
				result.userInfo_ = Quote.UserInfo.getDefaultInstance();
				return this;
			}

		}

		static {
			// Builds the default instance without initFields, because initFields reads the nested
			// default instances.
			defaultInstance = new Quote(true);
			// Triggers the outer class's static initializer, so the descriptors and accessor
			// tables exist before anything uses this class reflectively.
			UserManager.internalForceInit();
			// Now fills the default instance's sub-message fields with the nested default
			// instances, loading those classes if needed.
			defaultInstance.initFields();
		}

		/**
		 * Profile message with sixteen optional fields and none required. Height, weight, birthday
		 * and the other text values are carried as strings exactly as set; nothing here parses or
		 * checks their format.
		 */
		public static final class UserInfo extends
				com.google.protobuf.GeneratedMessage {
			// Use UserInfo.newBuilder() to construct.
			private UserInfo() {
				// initFields is empty for this type, since it has no sub-message fields to
				// default.
				initFields();
			}

			private UserInfo(boolean noInit) {
			}

			private static final UserInfo defaultInstance;

			public static UserInfo getDefaultInstance() {
				return defaultInstance;
			}

			public UserInfo getDefaultInstanceForType() {
				return defaultInstance;
			}

			/**
			 * Index 0 among Quote's nested types, as assigned by the outer class's assigner.
			 */
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserManager.internal_static_Datas_Quote_UserInfo_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserManager.internal_static_Datas_Quote_UserInfo_fieldAccessorTable;
			}

			/**
			 * Field 1 is a varint, so its tag is 8; this is a separate field from Quote's own
			 * returnParams.
			 */
			public static final int RETURNPARAMS_FIELD_NUMBER = 1;
			private boolean hasReturnParams;
			private long returnParams_ = 0L;

			public boolean hasReturnParams() {
				return hasReturnParams;
			}

			public long getReturnParams() {
				return returnParams_;
			}

			public static final int USERNAME_FIELD_NUMBER = 2;
			private boolean hasUserName;
			private java.lang.String userName_ = "";

			public boolean hasUserName() {
				return hasUserName;
			}

			public java.lang.String getUserName() {
				return userName_;
			}

			public static final int USERPASSWORD_FIELD_NUMBER = 3;
			private boolean hasUserPassword;
			private java.lang.String userPassword_ = "";

			public boolean hasUserPassword() {
				return hasUserPassword;
			}

			public java.lang.String getUserPassword() {
				return userPassword_;
			}

			public static final int USEREMAIL_FIELD_NUMBER = 4;
			private boolean hasUserEmail;
			private java.lang.String userEmail_ = "";

			public boolean hasUserEmail() {
				return hasUserEmail;
			}

			public java.lang.String getUserEmail() {
				return userEmail_;
			}

			public static final int USERBIRTHDAY_FIELD_NUMBER = 5;
			private boolean hasUserBirthday;
			private java.lang.String userBirthday_ = "";

			public boolean hasUserBirthday() {
				return hasUserBirthday;
			}

			public java.lang.String getUserBirthday() {
				return userBirthday_;
			}

			public static final int USERADDRESS_FIELD_NUMBER = 6;
			private boolean hasUserAddress;
			private java.lang.String userAddress_ = "";

			public boolean hasUserAddress() {
				return hasUserAddress;
			}

			public java.lang.String getUserAddress() {
				return userAddress_;
			}

			public static final int USERHEIGHT_FIELD_NUMBER = 7;
			private boolean hasUserHeight;
			private java.lang.String userHeight_ = "";

			public boolean hasUserHeight() {
				return hasUserHeight;
			}

			public java.lang.String getUserHeight() {
				return userHeight_;
			}

			public static final int USERWEIGHT_FIELD_NUMBER = 8;
			private boolean hasUserWeight;
			private java.lang.String userWeight_ = "";

			public boolean hasUserWeight() {
				return hasUserWeight;
			}

			public java.lang.String getUserWeight() {
				return userWeight_;
			}

			/**
			 * Field 9 is a varint, giving tag (9 << 3) | 0 = 72.
			 */
			public static final int USERSCORE_FIELD_NUMBER = 9;
			private boolean hasUserScore;
			private long userScore_ = 0L;

			public boolean hasUserScore() {
				return hasUserScore;
			}

			public long getUserScore() {
				return userScore_;
			}

			public static final int USERHEADIMG_FIELD_NUMBER = 10;
			private boolean hasUserHeadImg;
			private java.lang.String userHeadImg_ = "";

			public boolean hasUserHeadImg() {
				return hasUserHeadImg;
			}

			public java.lang.String getUserHeadImg() {
				return userHeadImg_;
			}

			public static final int USERREALNAME_FIELD_NUMBER = 11;
			private boolean hasUserRealName;
			private java.lang.String userRealName_ = "";

			public boolean hasUserRealName() {
				return hasUserRealName;
			}

			public java.lang.String getUserRealName() {
				return userRealName_;
			}

			public static final int USERSPACE_FIELD_NUMBER = 12;
			private boolean hasUserSpace;
			private java.lang.String userSpace_ = "";

			public boolean hasUserSpace() {
				return hasUserSpace;
			}

			public java.lang.String getUserSpace() {
				return userSpace_;
			}

			/**
			 * Field 13 is an int32 varint with tag 104; negative values are sign-extended and take
			 * 10 bytes on the wire.
			 */
			public static final int SPACEPERCENT_FIELD_NUMBER = 13;
			private boolean hasSpacePercent;
			private int spacePercent_ = 0;

			public boolean hasSpacePercent() {
				return hasSpacePercent;
			}

			public int getSpacePercent() {
				return spacePercent_;
			}

			/**
			 * Field 14 is a string, giving tag (14 << 3) | 2 = 114.
			 */
			public static final int UUID_FIELD_NUMBER = 14;
			private boolean hasUuid;
			private java.lang.String uuid_ = "";

			public boolean hasUuid() {
				return hasUuid;
			}

			public java.lang.String getUuid() {
				return uuid_;
			}

			public static final int FEEDBACK_FIELD_NUMBER = 15;
			private boolean hasFeedback;
			private java.lang.String feedback_ = "";

			public boolean hasFeedback() {
				return hasFeedback;
			}

			public java.lang.String getFeedback() {
				return feedback_;
			}

			/**
			 * Field 16 gives tag (16 << 3) | 2 = 130, which needs a 2-byte varint, unlike the
			 * 1-byte tags of fields 1 to 15.
			 */
			public static final int METERTYPE_FIELD_NUMBER = 16;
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

			/**
			 * Always true, so build never throws for this type and parsing only fails on malformed
			 * bytes.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Writes present fields from 1 to 16, then unknown fields.
			 */
			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				// The result is discarded; the call caches the size before writing, as in
				// Quote.writeTo.
				getSerializedSize();
				if (hasReturnParams()) {
					output.writeInt64(1, getReturnParams());
				}
				if (hasUserName()) {
					output.writeString(2, getUserName());
				}
				if (hasUserPassword()) {
					output.writeString(3, getUserPassword());
				}
				if (hasUserEmail()) {
					output.writeString(4, getUserEmail());
				}
				if (hasUserBirthday()) {
					output.writeString(5, getUserBirthday());
				}
				if (hasUserAddress()) {
					output.writeString(6, getUserAddress());
				}
				if (hasUserHeight()) {
					output.writeString(7, getUserHeight());
				}
				if (hasUserWeight()) {
					output.writeString(8, getUserWeight());
				}
				if (hasUserScore()) {
					output.writeInt64(9, getUserScore());
				}
				if (hasUserHeadImg()) {
					output.writeString(10, getUserHeadImg());
				}
				if (hasUserRealName()) {
					output.writeString(11, getUserRealName());
				}
				if (hasUserSpace()) {
					output.writeString(12, getUserSpace());
				}
				if (hasSpacePercent()) {
					// writeInt32 sends a negative spacePercent as a 10-byte sign-extended varint.
					output.writeInt32(13, getSpacePercent());
				}
				if (hasUuid()) {
					output.writeString(14, getUuid());
				}
				if (hasFeedback()) {
					output.writeString(15, getFeedback());
				}
				if (hasMeterType()) {
					output.writeString(16, getMeterType());
				}
				getUnknownFields().writeTo(output);
			}

			/**
			 * Same -1 "not yet computed" marker as in Quote.
			 */
			private int memoizedSerializedSize = -1;

			/**
			 * Sums the present fields. For example, userName "bob" (1 + 1 + 3 = 5) plus
			 * spacePercent 50 (1 + 1 = 2) gives 7, while spacePercent -1 alone gives 1 + 10 = 11.
			 */
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (hasReturnParams()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt64Size(1, getReturnParams());
				}
				if (hasUserName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(2, getUserName());
				}
				if (hasUserPassword()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(3, getUserPassword());
				}
				if (hasUserEmail()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(4, getUserEmail());
				}
				if (hasUserBirthday()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(5, getUserBirthday());
				}
				if (hasUserAddress()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(6, getUserAddress());
				}
				if (hasUserHeight()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(7, getUserHeight());
				}
				if (hasUserWeight()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(8, getUserWeight());
				}
				if (hasUserScore()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt64Size(9, getUserScore());
				}
				if (hasUserHeadImg()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(10, getUserHeadImg());
				}
				if (hasUserRealName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(11, getUserRealName());
				}
				if (hasUserSpace()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(12, getUserSpace());
				}
				if (hasSpacePercent()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt32Size(13, getSpacePercent());
				}
				if (hasUuid()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(14, getUuid());
				}
				if (hasFeedback()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(15, getFeedback());
				}
				if (hasMeterType()) {
					// meterType costs at least 3 bytes even when empty: a 2-byte tag plus a 1-byte
					// zero length.
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(16, getMeterType());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * With no required fields, buildParsed cannot fail here; only malformed input raises
			 * InvalidProtocolBufferException.
			 */
			public static UserInfo parseFrom(byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static UserInfo parseFrom(java.io.InputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(UserInfo prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			/**
			 * Same single-use pattern as Quote.Builder: setters write into result and buildPartial
			 * hands it out and nulls it.
			 */
			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder> {
				private UserInfo result;

				private Builder() {
				}

				private static Builder create() {
					Builder builder = new Builder();
					builder.result = new UserInfo();
					return builder;
				}

				protected UserInfo internalGetResult() {
					return result;
				}

				/**
				 * Throws once built, because result has been handed out and is null.
				 */
				public Builder clear() {
					if (result == null) {
						throw new IllegalStateException(
								"Cannot call clear() after build().");
					}
					result = new UserInfo();
					return this;
				}

				public Builder clone() {
					return create().mergeFrom(result);
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return UserInfo.getDescriptor();
				}

				public UserInfo getDefaultInstanceForType() {
					return UserInfo.getDefaultInstance();
				}

				public boolean isInitialized() {
					return result.isInitialized();
				}

				/**
				 * The isInitialized check always passes for this type, so build only fails when
				 * called a second time.
				 */
				public UserInfo build() {
					if (result != null && !isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return buildPartial();
				}

				private UserInfo buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					if (!isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return buildPartial();
				}

				/**
				 * Clears result before returning, so later setter calls cannot reach the built
				 * message.
				 */
				public UserInfo buildPartial() {
					if (result == null) {
						throw new IllegalStateException(
								"build() has already been called on this Builder.");
					}
					UserInfo returnMe = result;
					result = null;
					return returnMe;
				}

				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof UserInfo) {
						return mergeFrom((UserInfo) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * All fields are scalars or strings, so each present field in other simply
				 * overwrites the one here; absent fields leave the current value.
				 */
				public Builder mergeFrom(UserInfo other) {
					if (other == UserInfo.getDefaultInstance())
						return this;
					if (other.hasReturnParams()) {
						setReturnParams(other.getReturnParams());
					}
					if (other.hasUserName()) {
						setUserName(other.getUserName());
					}
					if (other.hasUserPassword()) {
						setUserPassword(other.getUserPassword());
					}
					if (other.hasUserEmail()) {
						setUserEmail(other.getUserEmail());
					}
					if (other.hasUserBirthday()) {
						setUserBirthday(other.getUserBirthday());
					}
					if (other.hasUserAddress()) {
						setUserAddress(other.getUserAddress());
					}
					if (other.hasUserHeight()) {
						setUserHeight(other.getUserHeight());
					}
					if (other.hasUserWeight()) {
						setUserWeight(other.getUserWeight());
					}
					if (other.hasUserScore()) {
						setUserScore(other.getUserScore());
					}
					if (other.hasUserHeadImg()) {
						setUserHeadImg(other.getUserHeadImg());
					}
					if (other.hasUserRealName()) {
						setUserRealName(other.getUserRealName());
					}
					if (other.hasUserSpace()) {
						setUserSpace(other.getUserSpace());
					}
					if (other.hasSpacePercent()) {
						setSpacePercent(other.getSpacePercent());
					}
					if (other.hasUuid()) {
						setUuid(other.getUuid());
					}
					if (other.hasFeedback()) {
						setFeedback(other.getFeedback());
					}
					if (other.hasMeterType()) {
						setMeterType(other.getMeterType());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Dispatches on the sixteen known tags; unknown tags and wrong wire types fall to
				 * the default branch and are kept.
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
						// Tag 8 is field 1, returnParams, read as a signed 64-bit varint.
						case 8: {
							setReturnParams(input.readInt64());
							break;
						}
						case 18: {
							setUserName(input.readString());
							break;
						}
						case 26: {
							setUserPassword(input.readString());
							break;
						}
						case 34: {
							setUserEmail(input.readString());
							break;
						}
						case 42: {
							setUserBirthday(input.readString());
							break;
						}
						case 50: {
							setUserAddress(input.readString());
							break;
						}
						case 58: {
							setUserHeight(input.readString());
							break;
						}
						case 66: {
							setUserWeight(input.readString());
							break;
						}
						// Tag 72 is field 9, userScore.
						case 72: {
							setUserScore(input.readInt64());
							break;
						}
						case 82: {
							setUserHeadImg(input.readString());
							break;
						}
						case 90: {
							setUserRealName(input.readString());
							break;
						}
						case 98: {
							setUserSpace(input.readString());
							break;
						}
						// Tag 104 is field 13; readInt32 reads a varint and keeps its low 32 bits.
						case 104: {
							setSpacePercent(input.readInt32());
							break;
						}
						case 114: {
							setUuid(input.readString());
							break;
						}
						case 122: {
							setFeedback(input.readString());
							break;
						}
						// Tag 130 is field 16, the only tag here above 127 and so the only one
						// that takes two bytes on the wire.
						case 130: {
							setMeterType(input.readString());
							break;
						}
						}
					}
				}

				public boolean hasReturnParams() {
					return result.hasReturnParams();
				}

				public long getReturnParams() {
					return result.getReturnParams();
				}

				/**
				 * Any long is accepted and marks the field present, even 0.
				 */
				public Builder setReturnParams(long value) {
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

				/**
				 * Rejects null before touching state; an empty string is accepted and counts as
				 * present.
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

				public boolean hasUserPassword() {
					return result.hasUserPassword();
				}

				public java.lang.String getUserPassword() {
					return result.getUserPassword();
				}

				/**
				 * The value is stored and later serialized exactly as given; nothing here
				 * transforms it.
				 */
				public Builder setUserPassword(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserPassword = true;
					result.userPassword_ = value;
					return this;
				}

				public Builder clearUserPassword() {
					result.hasUserPassword = false;
					result.userPassword_ = getDefaultInstance().getUserPassword();
					return this;
				}

				public boolean hasUserEmail() {
					return result.hasUserEmail();
				}

				public java.lang.String getUserEmail() {
					return result.getUserEmail();
				}

				public Builder setUserEmail(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserEmail = true;
					result.userEmail_ = value;
					return this;
				}

				public Builder clearUserEmail() {
					result.hasUserEmail = false;
					result.userEmail_ = getDefaultInstance().getUserEmail();
					return this;
				}

				public boolean hasUserBirthday() {
					return result.hasUserBirthday();
				}

				public java.lang.String getUserBirthday() {
					return result.getUserBirthday();
				}

				public Builder setUserBirthday(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserBirthday = true;
					result.userBirthday_ = value;
					return this;
				}

				public Builder clearUserBirthday() {
					result.hasUserBirthday = false;
					result.userBirthday_ = getDefaultInstance().getUserBirthday();
					return this;
				}

				public boolean hasUserAddress() {
					return result.hasUserAddress();
				}

				public java.lang.String getUserAddress() {
					return result.getUserAddress();
				}

				public Builder setUserAddress(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserAddress = true;
					result.userAddress_ = value;
					return this;
				}

				public Builder clearUserAddress() {
					result.hasUserAddress = false;
					result.userAddress_ = getDefaultInstance().getUserAddress();
					return this;
				}

				public boolean hasUserHeight() {
					return result.hasUserHeight();
				}

				public java.lang.String getUserHeight() {
					return result.getUserHeight();
				}

				public Builder setUserHeight(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserHeight = true;
					result.userHeight_ = value;
					return this;
				}

				public Builder clearUserHeight() {
					result.hasUserHeight = false;
					result.userHeight_ = getDefaultInstance().getUserHeight();
					return this;
				}

				public boolean hasUserWeight() {
					return result.hasUserWeight();
				}

				public java.lang.String getUserWeight() {
					return result.getUserWeight();
				}

				public Builder setUserWeight(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserWeight = true;
					result.userWeight_ = value;
					return this;
				}

				public Builder clearUserWeight() {
					result.hasUserWeight = false;
					result.userWeight_ = getDefaultInstance().getUserWeight();
					return this;
				}

				public boolean hasUserScore() {
					return result.hasUserScore();
				}

				public long getUserScore() {
					return result.getUserScore();
				}

				/**
				 * Sets userScore with no range check; negative scores are accepted and cost 10
				 * bytes when written.
				 */
				public Builder setUserScore(long value) {
					result.hasUserScore = true;
					result.userScore_ = value;
					return this;
				}

				public Builder clearUserScore() {
					result.hasUserScore = false;
					result.userScore_ = getDefaultInstance().getUserScore();
					return this;
				}

				public boolean hasUserHeadImg() {
					return result.hasUserHeadImg();
				}

				public java.lang.String getUserHeadImg() {
					return result.getUserHeadImg();
				}

				public Builder setUserHeadImg(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserHeadImg = true;
					result.userHeadImg_ = value;
					return this;
				}

				public Builder clearUserHeadImg() {
					result.hasUserHeadImg = false;
					result.userHeadImg_ = getDefaultInstance().getUserHeadImg();
					return this;
				}

				public boolean hasUserRealName() {
					return result.hasUserRealName();
				}

				public java.lang.String getUserRealName() {
					return result.getUserRealName();
				}

				public Builder setUserRealName(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserRealName = true;
					result.userRealName_ = value;
					return this;
				}

				public Builder clearUserRealName() {
					result.hasUserRealName = false;
					result.userRealName_ = getDefaultInstance().getUserRealName();
					return this;
				}

				public boolean hasUserSpace() {
					return result.hasUserSpace();
				}

				public java.lang.String getUserSpace() {
					return result.getUserSpace();
				}

				public Builder setUserSpace(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUserSpace = true;
					result.userSpace_ = value;
					return this;
				}

				public Builder clearUserSpace() {
					result.hasUserSpace = false;
					result.userSpace_ = getDefaultInstance().getUserSpace();
					return this;
				}

				public boolean hasSpacePercent() {
					return result.hasSpacePercent();
				}

				public int getSpacePercent() {
					return result.getSpacePercent();
				}

				/**
				 * No range check: values such as 150 or -5 are stored as given.
				 */
				public Builder setSpacePercent(int value) {
					result.hasSpacePercent = true;
					result.spacePercent_ = value;
					return this;
				}

				public Builder clearSpacePercent() {
					result.hasSpacePercent = false;
					result.spacePercent_ = getDefaultInstance().getSpacePercent();
					return this;
				}

				public boolean hasUuid() {
					return result.hasUuid();
				}

				public java.lang.String getUuid() {
					return result.getUuid();
				}

				public Builder setUuid(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasUuid = true;
					result.uuid_ = value;
					return this;
				}

				public Builder clearUuid() {
					result.hasUuid = false;
					result.uuid_ = getDefaultInstance().getUuid();
					return this;
				}

				public boolean hasFeedback() {
					return result.hasFeedback();
				}

				public java.lang.String getFeedback() {
					return result.getFeedback();
				}

				public Builder setFeedback(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasFeedback = true;
					result.feedback_ = value;
					return this;
				}

				public Builder clearFeedback() {
					result.hasFeedback = false;
					result.feedback_ = getDefaultInstance().getFeedback();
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

				/**
				 * Clears the flag so field 16 is left out of the output, and restores the ""
				 * default.
				 */
				public Builder clearMeterType() {
					result.hasMeterType = false;
					result.meterType_ = getDefaultInstance().getMeterType();
					return this;
				}

			}

			static {
				// Same three-step order as in Quote: bare instance, force descriptor setup, then
				// initFields.
				defaultInstance = new UserInfo(true);
				UserManager.internalForceInit();
				defaultInstance.initFields();
			}
		}

		/**
		 * Credential message with two optional strings, userName (field 1, tag 10) and password
		 * (field 2, tag 18).
		 */
		public static final class UserLogin extends
				com.google.protobuf.GeneratedMessage {
			// Use UserLogin.newBuilder() to construct.
			private UserLogin() {
				initFields();
			}

			private UserLogin(boolean noInit) {
			}

			private static final UserLogin defaultInstance;

			public static UserLogin getDefaultInstance() {
				return defaultInstance;
			}

			public UserLogin getDefaultInstanceForType() {
				return defaultInstance;
			}

			/**
			 * Index 1 among Quote's nested types.
			 */
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserManager.internal_static_Datas_Quote_UserLogin_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserManager.internal_static_Datas_Quote_UserLogin_fieldAccessorTable;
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

			public static final int PASSWORD_FIELD_NUMBER = 2;
			private boolean hasPassword;
			private java.lang.String password_ = "";

			public boolean hasPassword() {
				return hasPassword;
			}

			public java.lang.String getPassword() {
				return password_;
			}

			private void initFields() {
			}

			/**
			 * Always true, so a Quote's own check does not need to look into its UserLogin.
			 */
			public final boolean isInitialized() {
				return true;
			}

			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				// Fills the size cache before writing, as in the other writeTo methods.
				getSerializedSize();
				if (hasUserName()) {
					output.writeString(1, getUserName());
				}
				if (hasPassword()) {
					output.writeString(2, getPassword());
				}
				getUnknownFields().writeTo(output);
			}

			private int memoizedSerializedSize = -1;

			/**
			 * For example, userName "ab" (1 + 1 + 2 = 4) plus password "xyz" (1 + 1 + 3 = 5) gives
			 * 9.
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
				if (hasPassword()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(2, getPassword());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Fails only on malformed bytes, since no field is required.
			 */
			public static UserLogin parseFrom(byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static UserLogin parseFrom(java.io.InputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(UserLogin prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder> {
				private UserLogin result;

				private Builder() {
				}

				private static Builder create() {
					Builder builder = new Builder();
					builder.result = new UserLogin();
					return builder;
				}

				protected UserLogin internalGetResult() {
					return result;
				}

				/**
				 * Swaps in a fresh UserLogin, which also drops unknown fields.
				 */
				public Builder clear() {
					if (result == null) {
						throw new IllegalStateException(
								"Cannot call clear() after build().");
					}
					result = new UserLogin();
					return this;
				}

				public Builder clone() {
					return create().mergeFrom(result);
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return UserLogin.getDescriptor();
				}

				public UserLogin getDefaultInstanceForType() {
					return UserLogin.getDefaultInstance();
				}

				public boolean isInitialized() {
					return result.isInitialized();
				}

				public UserLogin build() {
					if (result != null && !isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return buildPartial();
				}

				private UserLogin buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					if (!isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return buildPartial();
				}

				/**
				 * Hands out result and nulls it, so this builder cannot change the returned
				 * message.
				 */
				public UserLogin buildPartial() {
					if (result == null) {
						throw new IllegalStateException(
								"build() has already been called on this Builder.");
					}
					UserLogin returnMe = result;
					result = null;
					return returnMe;
				}

				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof UserLogin) {
						return mergeFrom((UserLogin) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Overwrites only the fields present in other.
				 */
				public Builder mergeFrom(UserLogin other) {
					if (other == UserLogin.getDefaultInstance())
						return this;
					if (other.hasUserName()) {
						setUserName(other.getUserName());
					}
					if (other.hasPassword()) {
						setPassword(other.getPassword());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Known tags are 10 for userName and 18 for password; a later occurrence of either
				 * overwrites an earlier one.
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
							setUserName(input.readString());
							break;
						}
						case 18: {
							setPassword(input.readString());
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
				 * Rejects null before any change is made.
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

				public boolean hasPassword() {
					return result.hasPassword();
				}

				public java.lang.String getPassword() {
					return result.getPassword();
				}

				public Builder setPassword(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasPassword = true;
					result.password_ = value;
					return this;
				}

				/**
				 * Clears the flag and restores "", so field 2 is no longer written.
				 */
				public Builder clearPassword() {
					result.hasPassword = false;
					result.password_ = getDefaultInstance().getPassword();
					return this;
				}

			}

			static {
				// Default instance set up in the same order as the other message types.
				defaultInstance = new UserLogin(true);
				UserManager.internalForceInit();
				defaultInstance.initFields();
			}
		}

		/**
		 * Sign-up message with four optional fields: returnParams (int64, tag 8), userName (tag
		 * 18), password (tag 26) and email (tag 34).
		 */
		public static final class UserRegister extends
				com.google.protobuf.GeneratedMessage {
			// Use UserRegister.newBuilder() to construct.
			private UserRegister() {
				initFields();
			}

			private UserRegister(boolean noInit) {
			}

			private static final UserRegister defaultInstance;

			public static UserRegister getDefaultInstance() {
				return defaultInstance;
			}

			public UserRegister getDefaultInstanceForType() {
				return defaultInstance;
			}

			/**
			 * Index 2 among Quote's nested types.
			 */
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserManager.internal_static_Datas_Quote_UserRegister_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserManager.internal_static_Datas_Quote_UserRegister_fieldAccessorTable;
			}

			public static final int RETURNPARAMS_FIELD_NUMBER = 1;
			private boolean hasReturnParams;
			private long returnParams_ = 0L;

			public boolean hasReturnParams() {
				return hasReturnParams;
			}

			public long getReturnParams() {
				return returnParams_;
			}

			public static final int USERNAME_FIELD_NUMBER = 2;
			private boolean hasUserName;
			private java.lang.String userName_ = "";

			public boolean hasUserName() {
				return hasUserName;
			}

			public java.lang.String getUserName() {
				return userName_;
			}

			public static final int PASSWORD_FIELD_NUMBER = 3;
			private boolean hasPassword;
			private java.lang.String password_ = "";

			public boolean hasPassword() {
				return hasPassword;
			}

			public java.lang.String getPassword() {
				return password_;
			}

			public static final int EMAIL_FIELD_NUMBER = 4;
			private boolean hasEmail;
			private java.lang.String email_ = "";

			public boolean hasEmail() {
				return hasEmail;
			}

			public java.lang.String getEmail() {
				return email_;
			}

			private void initFields() {
			}

			/**
			 * Always true; no field of this type is required.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Writes fields 1 to 4 in order, then unknown fields.
			 */
			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				getSerializedSize();
				if (hasReturnParams()) {
					output.writeInt64(1, getReturnParams());
				}
				if (hasUserName()) {
					output.writeString(2, getUserName());
				}
				if (hasPassword()) {
					output.writeString(3, getPassword());
				}
				if (hasEmail()) {
					output.writeString(4, getEmail());
				}
				getUnknownFields().writeTo(output);
			}

			private int memoizedSerializedSize = -1;

			/**
			 * For example, returnParams 1 (1 + 1 = 2) plus email "xy" (1 + 1 + 2 = 4) gives 6.
			 */
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (hasReturnParams()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt64Size(1, getReturnParams());
				}
				if (hasUserName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(2, getUserName());
				}
				if (hasPassword()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(3, getPassword());
				}
				if (hasEmail()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(4, getEmail());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Parses one UserRegister; only malformed bytes make it fail.
			 */
			public static UserRegister parseFrom(byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static UserRegister parseFrom(java.io.InputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(UserRegister prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder> {
				private UserRegister result;

				private Builder() {
				}

				private static Builder create() {
					Builder builder = new Builder();
					builder.result = new UserRegister();
					return builder;
				}

				protected UserRegister internalGetResult() {
					return result;
				}

				public Builder clear() {
					if (result == null) {
						throw new IllegalStateException(
								"Cannot call clear() after build().");
					}
					result = new UserRegister();
					return this;
				}

				public Builder clone() {
					return create().mergeFrom(result);
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return UserRegister.getDescriptor();
				}

				public UserRegister getDefaultInstanceForType() {
					return UserRegister.getDefaultInstance();
				}

				public boolean isInitialized() {
					return result.isInitialized();
				}

				/**
				 * Only a second call can fail, with IllegalStateException from buildPartial.
				 */
				public UserRegister build() {
					if (result != null && !isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return buildPartial();
				}

				private UserRegister buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					if (!isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return buildPartial();
				}

				/**
				 * Single hand-over of result, as in the other builders.
				 */
				public UserRegister buildPartial() {
					if (result == null) {
						throw new IllegalStateException(
								"build() has already been called on this Builder.");
					}
					UserRegister returnMe = result;
					result = null;
					return returnMe;
				}

				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof UserRegister) {
						return mergeFrom((UserRegister) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Each present field of other overwrites the matching field here.
				 */
				public Builder mergeFrom(UserRegister other) {
					if (other == UserRegister.getDefaultInstance())
						return this;
					if (other.hasReturnParams()) {
						setReturnParams(other.getReturnParams());
					}
					if (other.hasUserName()) {
						setUserName(other.getUserName());
					}
					if (other.hasPassword()) {
						setPassword(other.getPassword());
					}
					if (other.hasEmail()) {
						setEmail(other.getEmail());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Tag loop for the four known fields; anything else is kept as an unknown field.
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
						// Tag 8 is field 1, returnParams, read as a signed 64-bit varint.
						case 8: {
							setReturnParams(input.readInt64());
							break;
						}
						case 18: {
							setUserName(input.readString());
							break;
						}
						case 26: {
							setPassword(input.readString());
							break;
						}
						case 34: {
							setEmail(input.readString());
							break;
						}
						}
					}
				}

				public boolean hasReturnParams() {
					return result.hasReturnParams();
				}

				public long getReturnParams() {
					return result.getReturnParams();
				}

				/**
				 * Marks returnParams present for any value, including 0.
				 */
				public Builder setReturnParams(long value) {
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

				public boolean hasPassword() {
					return result.hasPassword();
				}

				public java.lang.String getPassword() {
					return result.getPassword();
				}

				public Builder setPassword(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasPassword = true;
					result.password_ = value;
					return this;
				}

				public Builder clearPassword() {
					result.hasPassword = false;
					result.password_ = getDefaultInstance().getPassword();
					return this;
				}

				public boolean hasEmail() {
					return result.hasEmail();
				}

				public java.lang.String getEmail() {
					return result.getEmail();
				}

				/**
				 * No format check on email; any non-null string is stored.
				 */
				public Builder setEmail(java.lang.String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.hasEmail = true;
					result.email_ = value;
					return this;
				}

				/**
				 * Clears the flag and restores "", so field 4 is not written.
				 */
				public Builder clearEmail() {
					result.hasEmail = false;
					result.email_ = getDefaultInstance().getEmail();
					return this;
				}

			}

			static {
				// Default instance set up in the same order as the other message types.
				defaultInstance = new UserRegister(true);
				UserManager.internalForceInit();
				defaultInstance.initFields();
			}
		}

		/**
		 * Lookup message with returnParams (int64, tag 8) and userName (string, tag 18), both
		 * optional.
		 */
		public static final class UserCheckedByName extends
				com.google.protobuf.GeneratedMessage {
			// Use UserCheckedByName.newBuilder() to construct.
			private UserCheckedByName() {
				initFields();
			}

			private UserCheckedByName(boolean noInit) {
			}

			private static final UserCheckedByName defaultInstance;

			public static UserCheckedByName getDefaultInstance() {
				return defaultInstance;
			}

			public UserCheckedByName getDefaultInstanceForType() {
				return defaultInstance;
			}

			/**
			 * Index 3 among Quote's nested types.
			 */
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserManager.internal_static_Datas_Quote_UserCheckedByName_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserManager.internal_static_Datas_Quote_UserCheckedByName_fieldAccessorTable;
			}

			public static final int RETURNPARAMS_FIELD_NUMBER = 1;
			private boolean hasReturnParams;
			private long returnParams_ = 0L;

			public boolean hasReturnParams() {
				return hasReturnParams;
			}

			public long getReturnParams() {
				return returnParams_;
			}

			public static final int USERNAME_FIELD_NUMBER = 2;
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
			 * Always true; nothing here is required.
			 */
			public final boolean isInitialized() {
				return true;
			}

			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				getSerializedSize();
				if (hasReturnParams()) {
					output.writeInt64(1, getReturnParams());
				}
				if (hasUserName()) {
					output.writeString(2, getUserName());
				}
				getUnknownFields().writeTo(output);
			}

			private int memoizedSerializedSize = -1;

			/**
			 * For example, returnParams 300 needs a 2-byte varint plus a 1-byte tag, 3 bytes in
			 * all; adding userName "ab" brings it to 7.
			 */
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (hasReturnParams()) {
					size += com.google.protobuf.CodedOutputStream
							.computeInt64Size(1, getReturnParams());
				}
				if (hasUserName()) {
					size += com.google.protobuf.CodedOutputStream
							.computeStringSize(2, getUserName());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Parses one UserCheckedByName from a whole byte array.
			 */
			public static UserCheckedByName parseFrom(byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static UserCheckedByName parseFrom(java.io.InputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder(UserCheckedByName prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder> {
				private UserCheckedByName result;

				private Builder() {
				}

				private static Builder create() {
					Builder builder = new Builder();
					builder.result = new UserCheckedByName();
					return builder;
				}

				protected UserCheckedByName internalGetResult() {
					return result;
				}

				public Builder clear() {
					if (result == null) {
						throw new IllegalStateException(
								"Cannot call clear() after build().");
					}
					result = new UserCheckedByName();
					return this;
				}

				/**
				 * Copies the current state into a fresh builder; like the other clone methods, it
				 * needs result to be non-null.
				 */
				public Builder clone() {
					return create().mergeFrom(result);
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return UserCheckedByName.getDescriptor();
				}

				public UserCheckedByName getDefaultInstanceForType() {
					return UserCheckedByName.getDefaultInstance();
				}

				public boolean isInitialized() {
					return result.isInitialized();
				}

				public UserCheckedByName build() {
					if (result != null && !isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return buildPartial();
				}

				private UserCheckedByName buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					if (!isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return buildPartial();
				}

				/**
				 * Hands out result and nulls it.
				 */
				public UserCheckedByName buildPartial() {
					if (result == null) {
						throw new IllegalStateException(
								"build() has already been called on this Builder.");
					}
					UserCheckedByName returnMe = result;
					result = null;
					return returnMe;
				}

				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof UserCheckedByName) {
						return mergeFrom((UserCheckedByName) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Overwrites returnParams and userName only where other has them present.
				 */
				public Builder mergeFrom(UserCheckedByName other) {
					if (other == UserCheckedByName.getDefaultInstance())
						return this;
					if (other.hasReturnParams()) {
						setReturnParams(other.getReturnParams());
					}
					if (other.hasUserName()) {
						setUserName(other.getUserName());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Tag loop for tags 8 and 18; a repeated field keeps its last value.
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
						case 8: {
							setReturnParams(input.readInt64());
							break;
						}
						case 18: {
							setUserName(input.readString());
							break;
						}
						}
					}
				}

				public boolean hasReturnParams() {
					return result.hasReturnParams();
				}

				public long getReturnParams() {
					return result.getReturnParams();
				}

				public Builder setReturnParams(long value) {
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

				/**
				 * Rejects null before any change is made.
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

			}

			static {
				// Default instance set up in the same order as the other message types.
				defaultInstance = new UserCheckedByName(true);
				UserManager.internalForceInit();
				defaultInstance.initFields();
			}
		}
	}

	/**
	 * Top-level list message: one repeated field that holds Quotes in the order they were added or
	 * parsed.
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
			return UserManager.internal_static_Datas_Portfolio_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserManager.internal_static_Datas_Portfolio_fieldAccessorTable;
		}

		/**
		 * Field 1 is length-delimited, so each element is written under tag 10.
		 */
		public static final int QUOTE_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list. The builder swaps in an ArrayList on the
		 * first add, and buildPartial wraps that list as unmodifiable before handing the message
		 * out.
		 */
		private java.util.List<Quote> quote_ = java.util.Collections
				.emptyList();

		/**
		 * On a built Portfolio this is the unmodifiable wrapper or the shared empty list, so
		 * callers cannot add or remove elements.
		 */
		public java.util.List<Quote> getQuoteList() {
			return quote_;
		}

		public int getQuoteCount() {
			return quote_.size();
		}

		/**
		 * An index outside 0 to getQuoteCount() - 1 throws IndexOutOfBoundsException from the
		 * list.
		 */
		public Quote getQuote(int index) {
			return quote_.get(index);
		}

		private void initFields() {
		}

		/**
		 * True only if every Quote has msgHead; a single Quote without it fails the whole
		 * Portfolio, and an empty list passes.
		 */
		public final boolean isInitialized() {
			for (Quote element : getQuoteList()) {
				if (!element.isInitialized())
					return false;
			}
			return true;
		}

		/**
		 * Each element becomes its own tag-10 record, in list order, so parsing restores the same
		 * order.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			for (Quote element : getQuoteList()) {
				output.writeMessage(1, element);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * For example, two Quotes each with msgHead "a" (3-byte body) cost 1 + 1 + 3 = 5 each, so
		 * 10 in all.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			for (Quote element : getQuoteList()) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(1, element);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Fails when any parsed Quote lacks msgHead, because buildParsed checks the whole list
		 * through isInitialized.
		 */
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

		/**
		 * Builder whose result owns the mutable Quote list until buildPartial seals it.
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
			 * Swaps in a fresh Portfolio whose list is again the shared empty list.
			 */
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new Portfolio();
				return this;
			}

			/**
			 * mergeFrom copies the elements into a new ArrayList, so the clone's list is separate
			 * while the Quote objects in it are shared.
			 */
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
			 * Throws UninitializedMessageException if any Quote added so far lacks msgHead.
			 */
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

			/**
			 * Seals the list before handing the message out, so holders of the built Portfolio
			 * cannot change its contents.
			 */
			public Portfolio buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				// The list that Collections.emptyList() returns in the JDK is already immutable
				// and shared, so only a list that this builder created gets wrapped.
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
			 * Appends rather than replaces. For example, a builder holding [q1] merged with [q2,
			 * q3] ends with [q1, q2, q3].
			 */
			public Builder mergeFrom(Portfolio other) {
				if (other == Portfolio.getDefaultInstance())
					return this;
				if (!other.quote_.isEmpty()) {
					// The list may still be the shared immutable empty list, which cannot be added
					// to, so it is replaced first.
					if (result.quote_.isEmpty()) {
						result.quote_ = new java.util.ArrayList<Quote>();
					}
					result.quote_.addAll(other.quote_);
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Each tag-10 record is parsed as its own Quote and appended; unlike Quote's
			 * sub-message fields, repeats are never merged together.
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
						Quote.Builder subBuilder = Quote.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						// buildPartial lets a Quote without msgHead into the list; that is caught
						// later by Portfolio's isInitialized in build or buildParsed.
						addQuote(subBuilder.buildPartial());
						break;
					}
					}
				}
			}

			/**
			 * Returns a read-only view over the live list. A view taken while the list is empty
			 * keeps showing the old empty list, because the first add swaps in a new ArrayList.
			 */
			public java.util.List<Quote> getQuoteList() {
				return java.util.Collections.unmodifiableList(result.quote_);
			}

			public int getQuoteCount() {
				return result.getQuoteCount();
			}

			public Quote getQuote(int index) {
				return result.getQuote(index);
			}

			/**
			 * Replaces an existing element only; the index must be below getQuoteCount(), and the
			 * list never grows here.
			 */
			public Builder setQuote(int index, Quote value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.quote_.set(index, value);
				return this;
			}

			/**
			 * Rejects null before the list is touched.
			 */
			public Builder addQuote(Quote value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Needed on the first add, when the list is still the shared immutable empty one.
				if (result.quote_.isEmpty()) {
					result.quote_ = new java.util.ArrayList<Quote>();
				}
				result.quote_.add(value);
				return this;
			}

			/**
			 * Makes sure the list is a mutable ArrayList, then the library's addAll appends every
			 * value in iteration order.
			 */
			public Builder addAllQuote(Iterable<? extends Quote> values) {
				if (result.quote_.isEmpty()) {
					result.quote_ = new java.util.ArrayList<Quote>();
				}
				super.addAll(values, result.quote_);
				return this;
			}

			/**
			 * Returns to the shared empty list, so a later buildPartial skips wrapping.
			 */
			public Builder clearQuote() {
				result.quote_ = java.util.Collections.emptyList();
				return this;
			}

		}

		static {
			// Default instance set up in the same order as the other message types.
			defaultInstance = new Portfolio(true);
			UserManager.internalForceInit();
			defaultInstance.initFields();
		}
	}

	/**
	 * These six descriptor and accessor-table pairs are set once by the assigner below and are
	 * null before the outer static initializer has run.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Quote_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Quote_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Quote_UserInfo_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Quote_UserInfo_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Quote_UserLogin_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Quote_UserLogin_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Quote_UserRegister_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Quote_UserRegister_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Quote_UserCheckedByName_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Quote_UserCheckedByName_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Datas_Portfolio_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_Datas_Portfolio_fieldAccessorTable;

	/**
	 * Returns the FileDescriptor that the assigner stored; every per-type getDescriptor above
	 * reads from types nested under it.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor data split into string pieces. Its field numbers, types and
		// nesting must stay consistent with what the classes above hard-code, because reflection
		// and the accessor tables work from the descriptor built from it.
		java.lang.String[] descriptorData = { "\n\021UserManager.proto\022\005Datas\"\200\006\n\005Quote\022\017\n\007"
				+ "msgHead\030\001 \002(\t\022\024\n\014returnParams\030\002 \001(\003\022)\n\tu"
				+ "serLogin\030\003 \001(\0132\026.Datas.Quote.UserLogin\022/"
				+ "\n\014userRegister\030\004 \001(\0132\031.Datas.Quote.UserR"
				+ "egister\0229\n\021userCheckedByName\030\005 \001(\0132\036.Dat"
				+ "as.Quote.UserCheckedByName\022\'\n\010userInfo\030\006"
				+ " \001(\0132\025.Datas.Quote.UserInfo\032\310\002\n\010UserInfo"
				+ "\022\024\n\014returnParams\030\001 \001(\003\022\020\n\010userName\030\002 \001(\t"
				+ "\022\024\n\014userPassword\030\003 \001(\t\022\021\n\tuserEmail\030\004 \001("
				+ "\t\022\024\n\014userBirthday\030\005 \001(\t\022\023\n\013userAddress\030\006"
				+ " \001(\t\022\022\n\nuserHeight\030\007 \001(\t\022\022\n\nuserWeight\030\010"
				+ " \001(\t\022\021\n\tuserScore\030\t \001(\003\022\023\n\013userHeadImg\030\n"
				+ " \001(\t\022\024\n\014userRealName\030\013 \001(\t\022\021\n\tuserSpace\030"
				+ "\014 \001(\t\022\024\n\014spacePercent\030\r \001(\005\022\014\n\004uuid\030\016 \001("
				+ "\t\022\020\n\010feedback\030\017 \001(\t\022\021\n\tmeterType\030\020 \001(\t\032/"
				+ "\n\tUserLogin\022\020\n\010userName\030\001 \001(\t\022\020\n\010passwor"
				+ "d\030\002 \001(\t\032W\n\014UserRegister\022\024\n\014returnParams\030"
				+ "\001 \001(\003\022\020\n\010userName\030\002 \001(\t\022\020\n\010password\030\003 \001("
				+ "\t\022\r\n\005email\030\004 \001(\t\032;\n\021UserCheckedByName\022\024\n"
				+ "\014returnParams\030\001 \001(\003\022\020\n\010userName\030\002 \001(\t\"(\n"
				+ "\tPortfolio\022\033\n\005quote\030\001 \003(\0132\014.Datas.QuoteB"
				+ " \n\036com.norribex.protocolBuf.Datas"
		};
		// Callback that the library runs once the FileDescriptor is built; it fills the static
		// descriptor and accessor-table fields.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// Top-level types are read by position, so index 0 must be Quote and index 1
				// Portfolio in the descriptor's declaration order.
				internal_static_Datas_Quote_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// Each name is a method stem that the library joins with prefixes such as get,
				// set, has and clear to find methods by reflection; the order follows field order,
				// so a renamed accessor breaks reflective access.
				internal_static_Datas_Quote_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Quote_descriptor,
						new java.lang.String[] { "MsgHead", "ReturnParams", "UserLogin", "UserRegister", "UserCheckedByName", "UserInfo", },
						Quote.class, Quote.Builder.class);
				// Nested types are read by position too: 0 UserInfo, 1 UserLogin, 2 UserRegister,
				// 3 UserCheckedByName.
				internal_static_Datas_Quote_UserInfo_descriptor = internal_static_Datas_Quote_descriptor
						.getNestedTypes().get(0);
				internal_static_Datas_Quote_UserInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Quote_UserInfo_descriptor,
						new java.lang.String[] { "ReturnParams", "UserName", "UserPassword", "UserEmail", "UserBirthday", "UserAddress", "UserHeight", "UserWeight", "UserScore", "UserHeadImg", "UserRealName", "UserSpace", "SpacePercent", "Uuid", "Feedback", "MeterType", },
						Quote.UserInfo.class, Quote.UserInfo.Builder.class);
				internal_static_Datas_Quote_UserLogin_descriptor = internal_static_Datas_Quote_descriptor
						.getNestedTypes().get(1);
				internal_static_Datas_Quote_UserLogin_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Quote_UserLogin_descriptor,
						new java.lang.String[] { "UserName", "Password", },
						Quote.UserLogin.class, Quote.UserLogin.Builder.class);
				internal_static_Datas_Quote_UserRegister_descriptor = internal_static_Datas_Quote_descriptor
						.getNestedTypes().get(2);
				internal_static_Datas_Quote_UserRegister_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Quote_UserRegister_descriptor,
						new java.lang.String[] { "ReturnParams", "UserName", "Password", "Email", },
						Quote.UserRegister.class, Quote.UserRegister.Builder.class);
				internal_static_Datas_Quote_UserCheckedByName_descriptor = internal_static_Datas_Quote_descriptor
						.getNestedTypes().get(3);
				internal_static_Datas_Quote_UserCheckedByName_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Quote_UserCheckedByName_descriptor,
						new java.lang.String[] { "ReturnParams", "UserName", },
						Quote.UserCheckedByName.class, Quote.UserCheckedByName.Builder.class);
				// Index 1 among the top-level types.
				internal_static_Datas_Portfolio_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_Datas_Portfolio_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Datas_Portfolio_descriptor,
						new java.lang.String[] { "Quote", },
						Portfolio.class, Portfolio.Builder.class);
				// Returning null tells the library there is no extension registry to fill, since
				// no extensions are declared.
				return null;
			}
		};
		// Builds the FileDescriptor from the data, with an empty dependency array, and then calls
		// the assigner.
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] { }, assigner);
	}

	/**
	 * The body is empty on purpose: any call to a static method runs this class's static
	 * initializer, once per class loader, so callers use it to make sure the descriptors have been
	 * built.
	 */
	public static void internalForceInit() {
	}
}
