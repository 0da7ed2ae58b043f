/*
 * Typed backend response whose data is a single User object.
 */
package com.syneza.repo.net.data

import com.syneza.beans.User

class UserResponse : BaseResponse<User>()
