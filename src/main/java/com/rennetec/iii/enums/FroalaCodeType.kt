/*
 * Request codes 2 through 7 for file requests and image captures, each tied to attachments,
 * descriptions or comments.
 */
package com.rennetec.iii.enums

enum class FroalaCodeType(index: Int) {
    FILE_REQUEST_CODE_ATTACHMENT(2),
    FILE_REQUEST_CODE_DESCRIPTION(3),
    FILE_REQUEST_CODE_COMMENT(4),
    IMAGE_CAPTURE_ATTACHMENT_CODE(5),
    IMAGE_CAPTURE_DESCRIPTION_CODE(6),
    IMAGE_CAPTURE_COMMENT_CODE(7);

    var index: Int = index
        internal set
}
