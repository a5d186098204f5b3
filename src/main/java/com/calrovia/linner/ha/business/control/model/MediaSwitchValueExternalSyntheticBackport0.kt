package com.calrovia.linner.ha.business.control.model
