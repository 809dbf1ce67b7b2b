package com.zx.henanmeishi2014010800014;

/**
 * 字符串
 */
public interface StringRes {
	int subsiteCode = R.string.subsiteCode;
	int serverUrl = R.string.serverUrl;
	int nav_indexA = R.string.nav_indexA;
	int nav_indexB = R.string.nav_indexB;
	int nav_indexC = R.string.nav_indexC;
	int nav_indexE = R.string.nav_indexE;
	int nav_indexF = R.string.nav_indexF;
	int nav_indexG = R.string.nav_indexG;
	int nav_indexH = R.string.nav_indexH;
	int nav_indexI = R.string.nav_indexI;
	int nav_indexJ = R.string.nav_indexJ;
	int nav_indexO = R.string.nav_indexO;
	int nav_indexP = R.string.nav_indexP;
	int nav_indexQ = R.string.nav_indexQ;
	int nav_indexR = R.string.nav_indexR;
	int nav_indexS = R.string.nav_indexS;
	int nav_indexT = R.string.nav_indexT;
	int nav_indexU = R.string.nav_indexU;
	int nav_indexV = R.string.nav_indexV;
	int nav_indexW = R.string.nav_indexW;
	int nav_indexX = R.string.nav_indexX;
	int nav_indexY = R.string.nav_indexY;
	int nav_indexZ = R.string.nav_indexZ;
	int nav_indexAA = R.string.nav_indexAA;
	int nav_indexAB = R.string.nav_indexAB;
	int nav_indexAC = R.string.nav_indexAC;
	int nav_indexAD = R.string.nav_indexAD;
	int nav_indexAE = R.string.nav_indexAE;
}
