/*
 * Read-only accessors shared by an error report message and its builder: a repeated list of stack
 * entry strings and one detail string.
 */
package app.report;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ErrorReportOrBuilder extends MessageLiteOrBuilder {

    List<String> getStackEntriesList();

    int getStackEntriesCount();

    String getStackEntries(int index);

    ByteString getStackEntriesBytes(int index);

    String getDetail();

    ByteString getDetailBytes();
}
