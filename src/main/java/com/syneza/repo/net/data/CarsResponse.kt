/*
 * Typed backend response whose data is a list of Car entries.
 */
package com.syneza.repo.net.data

import com.syneza.beans.Car

class CarsResponse : BaseResponse<List<Car>>()
